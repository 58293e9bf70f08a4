/*
 * Maps a FolderMessageAction ordinal to a switch case number: READ 1, MOVE 2, DELETE 3. Any other
 * action keeps 0 and takes the default branch.
 */
package dk.torberel.app.presentation.ui.mail.screens.overview;

import app.folder.FolderMessageAction;

public final class MailOverviewSwitchMap {
    public static final int[] $SwitchMap$operation$MessageOperation = new int[FolderMessageAction.values().length];

    static {
        $SwitchMap$operation$MessageOperation[FolderMessageAction.READ.ordinal()] = 1;
        $SwitchMap$operation$MessageOperation[FolderMessageAction.MOVE.ordinal()] = 2;
        $SwitchMap$operation$MessageOperation[FolderMessageAction.DELETE.ordinal()] = 3;
    }
}
