/*
 * Presenter contract bound to NotificationCenterView whose single action loads the notification
 * list.
 */
package dk.torberel.app.presentation.ui.profile.components.notification;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface NotificationCenterActions extends BasePresenter<NotificationCenterView> {
    void loadNotifications();
}
