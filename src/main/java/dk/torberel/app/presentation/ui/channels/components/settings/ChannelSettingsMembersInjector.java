/*
 * Injects two fields of ChannelSettingsFragment by direct assignment: injectNavigator puts a
 * TorberelFormatter into formatter, and injectPresenter sets presenter.
 */
package dk.torberel.app.presentation.ui.channels.components.settings;

import app.state.TorberelFormatter;

public final class ChannelSettingsMembersInjector
{
    public static void injectNavigator(final ChannelSettingsFragment instance, TorberelFormatter navigator)
    {
        instance.formatter = navigator;
    }

    public static void injectPresenter(final ChannelSettingsFragment instance, ChannelSettingsPresenter presenter)
    {
        instance.presenter = presenter;
    }
}
