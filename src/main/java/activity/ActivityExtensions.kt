package activity

import android.app.Activity
import app.activity.enableLandscapeMode as enableLandscape

/**
 * ChannelContentActivity's form of app.activity.enableLandscapeMode: the activity as argument.
 */
fun enableLandscapeMode(activity: Activity, enabled: Boolean) = activity.enableLandscape(enabled)
