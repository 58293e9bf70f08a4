/*
 * Presenter contract bound to NotificationSettingsView; toggleSettings receives a settings object
 * together with the NotificationType it applies to.
 */
package dk.torberel.app.presentation.ui.profile.components.notification;

import dk.torberel.app.domain.models.notification.NotificationSettings;
import dk.torberel.app.domain.models.notification.NotificationType;
import dk.nodes.arch.presentation.base.BasePresenter;

public interface NotificationSettingsActions extends BasePresenter<NotificationSettingsView> {
    void toggleSettings(NotificationSettings setting, NotificationType bagType);

}
