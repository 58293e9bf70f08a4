/*
 * Sets a SearchSendersActivity's presenter, which is typed as the browse-category contract, so
 * search uses that same contract.
 */
package dk.torberel.app.presentation.ui.senders.screens.browse;

public final class SearchSendersActivityInjector
{
    public static void injectPresenter(final SearchSendersActivity activity, final BrowseCategoryPresenterContract presenter) {
        activity.presenter = presenter;
    }
}
