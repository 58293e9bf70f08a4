/*
 * Puts the given presenter into a CategoriesComponentFragment's presenter field, replacing any
 * earlier value.
 */
package dk.torberel.app.presentation.ui.senders.components.categories;

public final class CategoriesComponentFragmentInjector
{
    public static void injectPresenter(final CategoriesComponentFragment fragment, final CategoriesComponentPresenterContract presenter) {
        fragment.presenter = presenter;
    }
}
