/*
 * Assigns the given NotificationSettingsActions to a NotificationSettingsFragment's presenter
 * field, replacing any previous presenter.
 */
package dk.torberel.app.presentation.ui.profile.components.notification;

public final
class NotificationSettingsInjector {
    public static void injectActions(NotificationSettingsFragment target, NotificationSettingsActions notificationSettingsPresenter) {
        target.presenter = notificationSettingsPresenter;
    }
}
