/*
 * Members-injection helpers for ChannelControlFragment that assign a TorberelFormatter and a
 * ChannelControlPresenter to its fields. Each is a plain field write with no checks, so a null
 * argument is stored as it is.
 */
package dk.torberel.app.presentation.ui.home.components.channelcontrol;

import app.state.TorberelFormatter;

public final class ChannelControlInjector {
    public static void injectDependencies(ChannelControlFragment fragment, TorberelFormatter torberelFormatter) {
        fragment.torberelFormatter = torberelFormatter;
    }

    /**
     * Takes the ChannelControlPresenter interface, so any implementation of it can be assigned.
     */
    public static void injectPresenter(ChannelControlFragment fragment, ChannelControlPresenter presenter) {
        fragment.presenter = presenter;
    }
}
