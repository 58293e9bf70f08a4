/*
 * Lookup tables that turn a FormInputType ordinal into a small case number for switch statements
 * on form input types. The first table numbers only TEXTAREA (1) and NUMBER (2). The second
 * numbers twelve types, DESCRIPTION (1) through UPLOAD (12). Any type left unassigned keeps 0, so
 * a switch using these tables falls to its default branch for it.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.reply;

import dk.torberel.app.domain.models.formreply.FormInputType;

public final class FormInputTypeSwitchMap {
    /**
     * Indexed by ordinal, so the array is sized to the enum's value count; for example, NUMBER's
     * slot holds 2.
     */
    public static final int[] $SwitchMap$dk$torberel$app$domain$models$formreply$FormInputType = new int[FormInputType.values().length];
    public static final int[] $SwitchMap$dk$torberel$app$domain$models$formreply$FormInputType$;

    static {
        // Kept in locals so both tables assign TEXTAREA and NUMBER through the same constants.
        FormInputType textarea = FormInputType.TEXTAREA;
        $SwitchMap$dk$torberel$app$domain$models$formreply$FormInputType[textarea.ordinal()] = 1;
        FormInputType number = FormInputType.NUMBER;
        $SwitchMap$dk$torberel$app$domain$models$formreply$FormInputType[number.ordinal()] = 2;
        // The second table has no initializer on its final field, so it is allocated here, before
        // any of its slots are written.
        $SwitchMap$dk$torberel$app$domain$models$formreply$FormInputType$ = new int[FormInputType.values().length];
        $SwitchMap$dk$torberel$app$domain$models$formreply$FormInputType$[FormInputType.DESCRIPTION.ordinal()] = 1;
        $SwitchMap$dk$torberel$app$domain$models$formreply$FormInputType$[FormInputType.LINK.ordinal()] = 2;
        $SwitchMap$dk$torberel$app$domain$models$formreply$FormInputType$[FormInputType.TEXT.ordinal()] = 3;
        $SwitchMap$dk$torberel$app$domain$models$formreply$FormInputType$[textarea.ordinal()] = 4;
        $SwitchMap$dk$torberel$app$domain$models$formreply$FormInputType$[number.ordinal()] = 5;
        $SwitchMap$dk$torberel$app$domain$models$formreply$FormInputType$[FormInputType.DROPDOWN.ordinal()] = 6;
        $SwitchMap$dk$torberel$app$domain$models$formreply$FormInputType$[FormInputType.RADIOBOX.ordinal()] = 7;
        $SwitchMap$dk$torberel$app$domain$models$formreply$FormInputType$[FormInputType.CHECKBOX.ordinal()] = 8;
        $SwitchMap$dk$torberel$app$domain$models$formreply$FormInputType$[FormInputType.LIST.ordinal()] = 9;
        $SwitchMap$dk$torberel$app$domain$models$formreply$FormInputType$[FormInputType.DATE.ordinal()] = 10;
        $SwitchMap$dk$torberel$app$domain$models$formreply$FormInputType$[FormInputType.DATETIME.ordinal()] = 11;
        $SwitchMap$dk$torberel$app$domain$models$formreply$FormInputType$[FormInputType.UPLOAD.ordinal()] = 12;
    }
}
