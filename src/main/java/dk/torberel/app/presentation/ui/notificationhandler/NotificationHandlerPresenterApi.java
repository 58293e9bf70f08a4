/*
 * Presenter contract bound to NotificationHandlerView that receives an Android Bundle of extras to
 * act on.
 */
package dk.torberel.app.presentation.ui.notificationhandler;

import android.os.Bundle;
import dk.nodes.arch.presentation.base.BasePresenter;

public interface NotificationHandlerPresenterApi extends BasePresenter<NotificationHandlerView> {

    void handleExtras(Bundle extras);

}
