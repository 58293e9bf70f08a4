/*
 * Display contract for the notification center: it receives a list of NotificationOverviewItem to
 * render and a loading flag to toggle.
 */
package dk.torberel.app.presentation.ui.profile.components.notification;

import dk.torberel.app.domain.models.notification.NotificationOverviewItem;
import dk.torberel.app.presentation.base.BaseView;

import java.util.List;

public interface NotificationCenterView extends BaseView {
    void showNotifications(List<NotificationOverviewItem> notifications);

    void setLoading(boolean isLoading);
}
