/*
 * A single static setter stores an ActivateNotificationsView presenter into an
 * ActivateNotificationsActivity, replacing any earlier one.
 */
package dk.torberel.app.presentation.ui.login.screens;

import dk.torberel.app.presentation.ui.login.components.ActivateNotificationsView;

public final class ActivateNotificationsMembersInjector {
    public static void injectPresenter(
            ActivateNotificationsActivity instance,
            ActivateNotificationsView presenter) {
        instance.presenter = presenter;
    }
}
