/*
 * Writes a given presenter contract straight into a RegistrationsActivity's presenter field,
 * replacing any earlier value.
 */
package dk.torberel.app.presentation.ui.senders.screens.registrations;

public final class RegistrationsInjector
{

    public static void injectPresenter(RegistrationsActivity activity, RegistrationsPresenterContract presenter) {
        activity.presenter = presenter;
    }
}
