/*
 * Gives each MailListActions.Action constant a switch case number: OPEN 1, READ 2, MOVE 3, DELETE
 * 4. A switch indexes the table by the constant's ordinal to pick its case.
 */
package dk.torberel.app.presentation.ui.mail.components.search;

import dk.torberel.app.presentation.ui.mail.components.maillist.MailListActions;

// Ordinal-to-case lookup for switches over MailListActions.Action.
public final class MailListActionSwitchMap {
    /**
     * Sized to every Action constant, so any constant not set below keeps 0 and matches no
     * numbered case.
     */
    public static final int[] $SwitchMap$dk$torberel$app$presentation$ui$mail$components$maillist$MailListActions$Action = new int[MailListActions.Action.values().length];

    static {
        $SwitchMap$dk$torberel$app$presentation$ui$mail$components$maillist$MailListActions$Action[MailListActions.Action.OPEN.ordinal()] = 1;
        $SwitchMap$dk$torberel$app$presentation$ui$mail$components$maillist$MailListActions$Action[MailListActions.Action.READ.ordinal()] = 2;
        $SwitchMap$dk$torberel$app$presentation$ui$mail$components$maillist$MailListActions$Action[MailListActions.Action.MOVE.ordinal()] = 3;
        $SwitchMap$dk$torberel$app$presentation$ui$mail$components$maillist$MailListActions$Action[MailListActions.Action.DELETE.ordinal()] = 4;
    }
}
