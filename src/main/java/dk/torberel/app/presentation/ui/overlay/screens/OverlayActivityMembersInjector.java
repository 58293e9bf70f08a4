/*
 * Assigns the given presenter directly to the OverlayActivity's presenter field, replacing any
 * prior value.
 */
package dk.torberel.app.presentation.ui.overlay.screens;

public final class OverlayActivityMembersInjector {

    public static void injectPresenter(OverlayActivity instance, OverlayPresenterApi presenter) {
        instance.presenter = presenter;
    }
}
