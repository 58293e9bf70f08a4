/*
 * Three lookup tables that turn a FolderMode ordinal into a switch case number. The first and
 * third give NORMAL 1, SELECT 2 and EDIT 3. The second sets only EDIT to 1, so NORMAL or SELECT
 * look up 0 there and match no case. Each switch must use its own table.
 */
package dk.torberel.app.presentation.ui.mail.folder.components;

import dk.torberel.app.domain.models.folder.FolderMode;

// Ordinal-to-case lookups for the switches over FolderMode.
public final class FolderModeSwitchMap {
    public static final int[] $SwitchMap$dk$torberel$app$domain$models$folder$FolderMode = new int[FolderMode.values().length];
    /**
     * A blank final, so the static block below must assign it exactly once.
     */
    public static final int[] $SwitchMap$dk$torberel$app$domain$models$folder$FolderMode$;
    public static final int[] $SwitchMap$dk$torberel$app$domain$models$folder$FolderMode$$;

    static {
        // The local copies of each mode are reused when the later tables are filled.
        FolderMode normal = FolderMode.NORMAL;
        $SwitchMap$dk$torberel$app$domain$models$folder$FolderMode[normal.ordinal()] = 1;
        FolderMode select = FolderMode.SELECT;
        $SwitchMap$dk$torberel$app$domain$models$folder$FolderMode[select.ordinal()] = 2;
        FolderMode edit = FolderMode.EDIT;
        $SwitchMap$dk$torberel$app$domain$models$folder$FolderMode[edit.ordinal()] = 3;
        // Only EDIT is set here, so for example SELECT reads 0 from this table.
        $SwitchMap$dk$torberel$app$domain$models$folder$FolderMode$ = new int[FolderMode.values().length];
        $SwitchMap$dk$torberel$app$domain$models$folder$FolderMode$[edit.ordinal()] = 1;
        // Filled the same way as the first table.
        $SwitchMap$dk$torberel$app$domain$models$folder$FolderMode$$ = new int[FolderMode.values().length];
        $SwitchMap$dk$torberel$app$domain$models$folder$FolderMode$$[normal.ordinal()] = 1;
        $SwitchMap$dk$torberel$app$domain$models$folder$FolderMode$$[select.ordinal()] = 2;
        $SwitchMap$dk$torberel$app$domain$models$folder$FolderMode$$[edit.ordinal()] = 3;
    }
}
