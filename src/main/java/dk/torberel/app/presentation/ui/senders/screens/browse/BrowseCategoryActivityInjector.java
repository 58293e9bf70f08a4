/*
 * Assigns the browse presenter to a BrowseCategoryActivity's presenter field.
 */
package dk.torberel.app.presentation.ui.senders.screens.browse;

public final class BrowseCategoryActivityInjector
{
    public static void injectPresenter(final BrowseCategoryActivity activity, final BrowseCategoryPresenterContract presenter) {
        activity.presenter = presenter;
    }
}
