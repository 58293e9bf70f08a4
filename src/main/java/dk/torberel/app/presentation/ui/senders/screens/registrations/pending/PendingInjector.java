/*
 * Stores the given presenter in a PendingActivity's presenter field, replacing any earlier one.
 */
package dk.torberel.app.presentation.ui.senders.screens.registrations.pending;

public final class PendingInjector
{

    public static void injectPresenter(PendingActivity activity, PendingPresenterContract presenter) {
        activity.presenter = presenter;
    }
}
