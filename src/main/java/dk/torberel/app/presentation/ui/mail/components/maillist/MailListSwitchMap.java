/*
 * Holds two ordinal-to-case tables, one for FolderType and one for MailListActions.Action, both
 * filled in the static block when the class initialises.
 */
package dk.torberel.app.presentation.ui.mail.components.maillist;

import dk.torberel.app.domain.models.folder.FolderType;

/**
 * Ordinal lookup tables for switches over FolderType and the mail list actions.
 */

public final class MailListSwitchMap
{
    /**
     * Only UPLOADS gets a nonzero entry; every other folder type reads 0 and falls to the switch's
     * default branch.
     */
    public static final int[] $SwitchMap$dk$torberel$app$domain$models$folder$FolderType = new int[FolderType.values().length];
    /**
     * This final field has no initialiser, so the static block below must assign it exactly once
     * before the class finishes initialising.
     */
    public static final int[] $SwitchMap$dk$torberel$app$presentation$ui$mail$components$maillist$MailListActions$Action;

    static {
        $SwitchMap$dk$torberel$app$domain$models$folder$FolderType[FolderType.UPLOADS.ordinal()] = 1;
        // Sized from Action.values().length; for example, the slot at MOVE's ordinal holds 3, and
        // DELETE's holds 4.
        $SwitchMap$dk$torberel$app$presentation$ui$mail$components$maillist$MailListActions$Action = new int[MailListActions.Action.values().length];
        $SwitchMap$dk$torberel$app$presentation$ui$mail$components$maillist$MailListActions$Action[MailListActions.Action.OPEN.ordinal()] = 1;
        $SwitchMap$dk$torberel$app$presentation$ui$mail$components$maillist$MailListActions$Action[MailListActions.Action.READ.ordinal()] = 2;
        $SwitchMap$dk$torberel$app$presentation$ui$mail$components$maillist$MailListActions$Action[MailListActions.Action.MOVE.ordinal()] = 3;
        $SwitchMap$dk$torberel$app$presentation$ui$mail$components$maillist$MailListActions$Action[MailListActions.Action.DELETE.ordinal()] = 4;
    }
}
