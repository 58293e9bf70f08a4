/*
 * Stores the given register presenter in a RegisterGroupFragment's presenter field.
 */
package dk.torberel.app.presentation.ui.senders.components.register;

public final class RegisterComponentInjector
{
    public static void injectPresenter(final RegisterGroupFragment fragment, final RegisterPresenterContract presenter) {
        fragment.presenter = presenter;
    }
}
