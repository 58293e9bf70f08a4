/*
 * Turns app-level navigation requests into Activity starts. Each method posts its work to a
 * Handler on the main looper, so callers on any thread get their starts run on the main thread in
 * call order. Inside the posted block it asks App for the current activity and starts the target
 * from there. When there is none, or the application is not an App, it starts from the stored
 * context with FLAG_ACTIVITY_NEW_TASK instead.
 */
package dk.torberel.app.presentation.managers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import app.extensions.IntentBuilder
import app.state.ApplicationManager
import dk.torberel.app.App
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.presentation.ui.mail.message.screens.MessageActivity
import dk.torberel.app.presentation.ui.mail.message.screens.embedded.MessageEmbeddedActivity
import dk.torberel.app.presentation.ui.mail.screens.list.MailListActivity
import dk.torberel.app.presentation.ui.start.screens.StartActivity
import dk.torberel.app.system.managers.permission.PermissionRequestActivity

class ActivityNavigator(val context: Context) : ApplicationManager {
    /**
     * Created on first use and bound to the context's main looper, so every posted block runs on
     * the main thread.
     */
    val handler by lazy {
        Handler(context.mainLooper)
    }

    override fun openEmbeddedMessage() {
        handler.post {
            // Null when the application context is not an App or App reports no current activity.
            val activity: Activity? = (context.applicationContext as? App)?.currentActivity()
            if(activity != null) {
                activity.startActivity(Intent(context, MessageEmbeddedActivity::class.java))
                // A zero enter and exit animation makes the embedded message screen appear without
                // a transition.
                activity.overridePendingTransition(0, 0)
            }
            else {
                // FLAG_ACTIVITY_NEW_TASK is needed here because the stored context may not be an
                // Activity.
                context.startActivity(Intent(context, MessageEmbeddedActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }

    override fun openFolder(folder: Folder) {
        // The intent and its folder extra are built at call time, before posting, so the folder
        // passed in is the one captured.
        val intent = Intent(context, MailListActivity::class.java)
        intent.putExtra("folder", folder)
        handler.post {
            val activity: Activity? = (context.applicationContext as? App)?.currentActivity()
            if(activity != null) {
                activity.startActivity(intent)
            }
            else {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }

    override fun openSessionExpired() {
        handler.post {
            val activity: Activity? = (context.applicationContext as? App)?.currentActivity()
            if(activity != null) {
                // Both branches pass noboot and sessionExpired as true to StartActivity.
                IntentBuilder(
                    activity
                ).target(StartActivity::class.java).extra("noboot", true).extra(
                    "sessionExpired",
                    true
                ).start()
            }
            else {
                val intent = Intent(context, StartActivity::class.java)
                intent.putExtra("noboot", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("sessionExpired", true)
                context.startActivity(intent)
            }
        }
    }

    override fun openPermissionRequest() {
        handler.post {
            val activity: Activity? = (context.applicationContext as? App)?.currentActivity()
            if(activity != null) {
                activity.startActivity(Intent(context, PermissionRequestActivity::class.java))
            }
            else {
                context.startActivity(Intent(context, PermissionRequestActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }

    /**
     * Uses the same pattern as openEmbeddedMessage, with the transition animation turned off when
     * an activity is available.
     */
    override fun openMessage() {
        handler.post {
            val activity: Activity? = (context.applicationContext as? App)?.currentActivity()
            if(activity != null) {
                activity.startActivity(Intent(context, MessageActivity::class.java))
                activity.overridePendingTransition(0, 0)
            }
            else {
                context.startActivity(Intent(context, MessageActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }
}
