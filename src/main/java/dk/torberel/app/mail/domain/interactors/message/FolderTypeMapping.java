/*
 * Builds a lookup table from each FolderType constant's ordinal to a case number from 1 to 5,
 * letting code branch on an int in place of the enum.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dk.torberel.app.domain.models.folder.FolderType;

// Maps FolderType ordinals to switch case indices.
public final class FolderTypeMapping {
  /**
   * Has one slot per FolderType constant, and any constant not assigned in the static block stays
   * at 0.
   */
  public static final int[] $SwitchMap$dk$torberel$app$domain$models$folder$FolderType = new int[FolderType.values().length];

  static {
    $SwitchMap$dk$torberel$app$domain$models$folder$FolderType[FolderType.HIGHLIGHTS.ordinal()] = 1;
    $SwitchMap$dk$torberel$app$domain$models$folder$FolderType[FolderType.LATEST.ordinal()] = 2;
    $SwitchMap$dk$torberel$app$domain$models$folder$FolderType[FolderType.UNREAD.ordinal()] = 3;
    $SwitchMap$dk$torberel$app$domain$models$folder$FolderType[FolderType.UPLOADS.ordinal()] = 4;
    $SwitchMap$dk$torberel$app$domain$models$folder$FolderType[FolderType.INBOX.ordinal()] = 5;
  }
}
