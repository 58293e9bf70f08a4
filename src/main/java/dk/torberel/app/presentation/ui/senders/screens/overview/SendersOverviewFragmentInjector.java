/*
 * Stores the given overview presenter in a SendersOverviewFragment's presenter field.
 */
package dk.torberel.app.presentation.ui.senders.screens.overview;

public final class SendersOverviewFragmentInjector
{
    public static void injectPresenter(final SendersOverviewFragment fragment, final SendersOverviewPresenterContract presenter) {
        fragment.presenter = presenter;
    }
}
