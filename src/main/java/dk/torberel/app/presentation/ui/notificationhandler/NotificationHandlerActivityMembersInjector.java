/*
 * Assigns the given presenter directly to the NotificationHandlerActivity's presenter field,
 * replacing any prior value.
 */
package dk.torberel.app.presentation.ui.notificationhandler;

public final class NotificationHandlerActivityMembersInjector {

    public static void injectPresenter(NotificationHandlerActivity instance, NotificationHandlerPresenterApi presenter) {
        instance.presenter = presenter;
    }
}
