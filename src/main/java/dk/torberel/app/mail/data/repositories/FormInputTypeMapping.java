/*
 * Builds a lookup table from each FormInputType constant's ordinal to a small positive case
 * number, so that code can branch on a plain int instead of on the enum itself.
 */
package dk.torberel.app.mail.data.repositories;

import dk.torberel.app.domain.models.formreply.FormInputType;

// Maps FormInputType ordinals to switch case indices.
public final class FormInputTypeMapping {
  /**
   * Sized by values().length, so there is one slot per constant; any constant not assigned in the
   * static block below keeps the int default 0, which no listed case uses.
   */
  public static final int[] $SwitchMap$dk$torberel$app$domain$models$formreply$FormInputType = new int[FormInputType.values().length];

  static {
    $SwitchMap$dk$torberel$app$domain$models$formreply$FormInputType[FormInputType.TEXT.ordinal()] = 1;
    $SwitchMap$dk$torberel$app$domain$models$formreply$FormInputType[FormInputType.TEXTAREA.ordinal()] = 2;
    $SwitchMap$dk$torberel$app$domain$models$formreply$FormInputType[FormInputType.NUMBER.ordinal()] = 3;
    $SwitchMap$dk$torberel$app$domain$models$formreply$FormInputType[FormInputType.CHECKBOX.ordinal()] = 4;
    $SwitchMap$dk$torberel$app$domain$models$formreply$FormInputType[FormInputType.LIST.ordinal()] = 5;
  }
}
