/*
 * Opens the notification list screen. createIntent builds a plain intent, and onCreate sets the
 * layout, injects the activity and puts the list fragment into containerFl, but only on a first
 * start.
 */
package dk.torberel.app.presentation.ui.notificationcenter.screens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dk.torberel.app.ViewIds
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.notificationcenter.components.NotificationCenterFragment
import sv.torberel.activities.R

/**
 * Hosts the notification list (NotificationCenterFragment) in its container.
 */
class NotificationCenterActivity : BaseActivity()
{
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_center)
        component.injectNotificationCenterActivity(this)
        // After recreation the fragment manager brings the list back on its own, so it is placed
        // only when there is no saved state.
        if (savedInstanceState == null)
        {
            replaceFragment(ViewIds.containerFl, NotificationCenterFragment(), false)
        }
    }

    companion object
    {
        fun createIntent(context: Context): Intent = Intent(context, NotificationCenterActivity::class.java)
    }
}
