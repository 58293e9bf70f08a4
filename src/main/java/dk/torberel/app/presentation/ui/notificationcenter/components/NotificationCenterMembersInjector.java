/*
 * Static setters that place a TorberelFormatter and a NotificationCenterActions into a
 * NotificationCenterFragment's fields.
 */
package dk.torberel.app.presentation.ui.notificationcenter.components;

import app.state.TorberelFormatter;
import dk.torberel.app.presentation.ui.profile.components.notification.NotificationCenterActions;

public final class NotificationCenterMembersInjector  {

    /**
     * Sets the fragment's formatter field from the given TorberelFormatter.
     */
    public static void injectRouter(NotificationCenterFragment instance, TorberelFormatter formatter) {
        instance.formatter = formatter;
    }

    /**
     * Stores the NotificationCenterActions argument in the fragment's presenter field, replacing
     * any prior value.
     */
    public static void injectNotificationHelper(NotificationCenterFragment instance, NotificationCenterActions presenter) {
        instance.presenter = presenter;
    }


}
