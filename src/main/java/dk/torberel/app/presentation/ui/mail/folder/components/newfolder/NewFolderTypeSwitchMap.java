/*
 * Three lookup tables that turn a FolderComponentType ordinal into a switch case number. The first
 * two give EDIT 1 and NEW 2, while the third reverses this to NEW 1 and EDIT 2. Each switch must
 * read its own table, since the same constant has different numbers in different tables. For
 * example, NEW has ordinal 0 and EDIT has ordinal 1, so the first table holds 2 at index 0 and 1
 * at index 1.
 */
package dk.torberel.app.presentation.ui.mail.folder.components.newfolder;

import dk.torberel.app.presentation.ui.mail.folder.components.FolderComponentType;

// Ordinal-to-case lookups for the switches over FolderComponentType.
public final class NewFolderTypeSwitchMap {
    public static final int[] $SwitchMap$dk$torberel$app$presentation$ui$mail$folder$components$FolderComponentType = new int[FolderComponentType.values().length];
    /**
     * A blank final, assigned exactly once in the static block below.
     */
    public static final int[] $SwitchMap$dk$torberel$app$presentation$ui$mail$folder$components$FolderComponentType$;
    public static final int[] $SwitchMap$dk$torberel$app$presentation$ui$mail$folder$components$FolderComponentType$$;

    static {
        FolderComponentType editType = FolderComponentType.EDIT;
        $SwitchMap$dk$torberel$app$presentation$ui$mail$folder$components$FolderComponentType[editType.ordinal()] = 1;
        FolderComponentType newType = FolderComponentType.NEW;
        $SwitchMap$dk$torberel$app$presentation$ui$mail$folder$components$FolderComponentType[newType.ordinal()] = 2;
        $SwitchMap$dk$torberel$app$presentation$ui$mail$folder$components$FolderComponentType$ = new int[FolderComponentType.values().length];
        $SwitchMap$dk$torberel$app$presentation$ui$mail$folder$components$FolderComponentType$[editType.ordinal()] = 1;
        $SwitchMap$dk$torberel$app$presentation$ui$mail$folder$components$FolderComponentType$[newType.ordinal()] = 2;
        // The order is reversed here, so EDIT reads 2 in this table but 1 in the other two.
        $SwitchMap$dk$torberel$app$presentation$ui$mail$folder$components$FolderComponentType$$ = new int[FolderComponentType.values().length];
        $SwitchMap$dk$torberel$app$presentation$ui$mail$folder$components$FolderComponentType$$[newType.ordinal()] = 1;
        $SwitchMap$dk$torberel$app$presentation$ui$mail$folder$components$FolderComponentType$$[editType.ordinal()] = 2;
    }
}
