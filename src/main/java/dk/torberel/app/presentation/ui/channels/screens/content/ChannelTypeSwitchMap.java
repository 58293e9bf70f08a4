package dk.torberel.app.presentation.ui.channels.screens.content;

import dk.torberel.app.util.SourceType;

public final class ChannelTypeSwitchMap {
    /**
     * Sized to every SourceType constant, so any ordinal can index it. Constants not set
     * below stay 0.
     */
    public static final int[] $SwitchMap$dk$torberel$app$util$ChannelCategory = new int[SourceType.values().length];

    static {
        // Case numbers start at 1 so that 0 can mean the category is unmapped.
        $SwitchMap$dk$torberel$app$util$ChannelCategory[SourceType.Storebox.ordinal()] = 1;
        $SwitchMap$dk$torberel$app$util$ChannelCategory[SourceType.Channel.ordinal()] = 2;
        $SwitchMap$dk$torberel$app$util$ChannelCategory[SourceType.Ekey.ordinal()] = 3;
    }
}
