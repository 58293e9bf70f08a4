package dk.torberel.app.presentation.ui.notificationhandler

import android.content.Intent
import android.os.Bundle
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.NavItem
import dk.torberel.app.presentation.ui.start.screens.StartActivity

/**
 * Opened by a tapped push (MyFirebaseMessagingService puts the push's data in the extras). It hands
 * the extras to the presenter and goes on to Home when the app is already open, else to the start.
 */
class NotificationHandlerActivity : BaseActivity(), NotificationHandlerView
{
    lateinit var presenter: NotificationHandlerPresenterApi

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        component.injectNotificationHandlerActivity(this)
        presenter.attachView(this)
        presenter.handleExtras(intent.extras)
    }

    override fun finishHandling()
    {
        // First in its task: the app was not open, so it starts as usual, and the start opens Home.
        val next = if (isTaskRoot) Intent(this, StartActivity::class.java) else MainActivity.createIntent(this, NavItem.Home)
        startActivity(next)
        finish()
    }
}
