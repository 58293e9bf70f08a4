/*
 * Display contract for notification settings: render a NotificationSettings object, confirm a
 * save, hide loading, enable or disable switches and show an error.
 */
package dk.torberel.app.presentation.ui.profile.components.notification;

import dk.torberel.app.domain.models.notification.NotificationSettings;
import dk.torberel.app.presentation.base.BaseView;

public interface NotificationSettingsView extends BaseView {
    void showSettings(NotificationSettings settingsByBagType);

    void showSaveSuccess();

    void hideLoading();

    void setSwitchEnabled(boolean isEnabled);

    void showError();
}
