package dk.torberel.app.presentation.ui.channels.screens.content;

import dk.torberel.app.util.ChannelCategory;

public final class ChannelTypeSwitchMap {
    /**
     * Sized to every ChannelCategory constant, so any ordinal can index it. Constants not set
     * below stay 0.
     */
    public static final int[] $SwitchMap$dk$torberel$app$util$ChannelCategory = new int[ChannelCategory.values().length];

    static {
        // Case numbers start at 1 so that 0 can mean the category is unmapped.
        $SwitchMap$dk$torberel$app$util$ChannelCategory[ChannelCategory.Storebox.ordinal()] = 1;
        $SwitchMap$dk$torberel$app$util$ChannelCategory[ChannelCategory.Channel.ordinal()] = 2;
        $SwitchMap$dk$torberel$app$util$ChannelCategory[ChannelCategory.Ekey.ordinal()] = 3;
    }
}
