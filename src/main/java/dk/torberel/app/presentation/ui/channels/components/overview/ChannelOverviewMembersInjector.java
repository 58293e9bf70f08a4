/*
 * Injects a presenter by assigning it directly to the overview fragment's presenter field,
 * overwriting any earlier value.
 */
package dk.torberel.app.presentation.ui.channels.components.overview;

public final class ChannelOverviewMembersInjector
{
    public static void injectSetupCrossActivityPresenter(final ChannelOverviewFragment instance, ChannelOverviewPresenter setupCrossActivityPresenter)
    {
        instance.presenter = setupCrossActivityPresenter;
    }
}
