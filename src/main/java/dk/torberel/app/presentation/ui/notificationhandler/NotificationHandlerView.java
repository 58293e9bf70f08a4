/*
 * View contract whose single call signals that handling has finished.
 */
package dk.torberel.app.presentation.ui.notificationhandler;

import dk.torberel.app.presentation.base.BaseView;

public interface NotificationHandlerView extends BaseView {

    void finishHandling();
}
