/*
 * Lookup table giving FolderComponentType switch cases: NEW maps to 1 and EDIT to 2, found by the
 * constant's ordinal.
 */
package dk.torberel.app.presentation.ui.mail.folder.components;

// Ordinal-to-case lookup for switches over FolderComponentType.
public final class FolderComponentTypeSwitchMap {
    /**
     * Sized to every constant, so a constant not listed below reads 0.
     */
    public static final int[] $SwitchMap$dk$torberel$app$presentation$ui$mail$folder$components$FolderComponentType = new int[FolderComponentType.values().length];

    static {
        $SwitchMap$dk$torberel$app$presentation$ui$mail$folder$components$FolderComponentType[FolderComponentType.NEW.ordinal()] = 1;
        $SwitchMap$dk$torberel$app$presentation$ui$mail$folder$components$FolderComponentType[FolderComponentType.EDIT.ordinal()] = 2;
    }
}
