/*
 * Writes the given presenter straight into the opening fragment's presenter field, replacing any
 * earlier value.
 */
package dk.torberel.app.presentation.ui.channels.components.opening;

public final class ChannelOpeningMembersInjector
{
    public static void injectSetupCrossActivityPresenter(final ChannelOpeningFragment instance, ChannelOpeningPresenter setupCrossActivityPresenter)
    {
        instance.presenter = setupCrossActivityPresenter;
    }
}
