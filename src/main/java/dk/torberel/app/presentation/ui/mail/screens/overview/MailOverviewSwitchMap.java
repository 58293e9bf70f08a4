package dk.torberel.app.presentation.ui.mail.screens.overview;

import operation.MessageOperation;

public final class MailOverviewSwitchMap {
    /**
     * Maps the READ, MOVE and DELETE ordinals to cases 1 to 3. Other operations read 0.
     */
    public static final int[] $SwitchMap$operation$MessageOperation = new int[MessageOperation.values().length];

    static {
        $SwitchMap$operation$MessageOperation[MessageOperation.READ.ordinal()] = 1;
        $SwitchMap$operation$MessageOperation[MessageOperation.MOVE.ordinal()] = 2;
        $SwitchMap$operation$MessageOperation[MessageOperation.DELETE.ordinal()] = 3;
    }
}
