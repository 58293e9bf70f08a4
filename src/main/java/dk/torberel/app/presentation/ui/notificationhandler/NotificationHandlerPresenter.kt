package dk.torberel.app.presentation.ui.notificationhandler

import android.os.Bundle
import app.notification.NotificationManager2
import dk.nodes.arch.presentation.base.BasePresenterImpl

/**
 * Keeps a tapped push's extras in the notification manager, where Start and Home read them, and
 * lets the view go on.
 */
class NotificationHandlerPresenter(private val notificationManager: NotificationManager2) : BasePresenterImpl<NotificationHandlerView>(), NotificationHandlerPresenterApi
{
    override fun handleExtras(extras: Bundle?)
    {
        notificationManager.handleAction(extras)
        runOnView { it.finishHandling() }
    }
}
