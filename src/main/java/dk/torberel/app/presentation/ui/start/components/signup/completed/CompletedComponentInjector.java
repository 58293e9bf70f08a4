/*
 * Writes a given CompletedPresenterContract into a CompletedComponentFragment's presenter field,
 * replacing any earlier value.
 */
package dk.torberel.app.presentation.ui.start.components.signup.completed;

public final class CompletedComponentInjector
{

    public static void injectPresenter(CompletedComponentFragment fragment, CompletedPresenterContract presenter) {
        fragment.presenter = presenter;
    }
}
