package app.activity

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration

/**
 * Enables or disables landscape mode for this Activity.
 * When enabled, the orientation follows the sensor. When disabled, an Activity
 * currently in landscape is switched to portrait and the sensor is ignored.
 */
fun Activity.enableLandscapeMode(enabled: Boolean) {
    requestedOrientation = if (enabled) {
        ActivityInfo.SCREEN_ORIENTATION_SENSOR
    } else {
        // Portrait is requested before NOSENSOR so that an Activity now in landscape turns
        // upright, as the doc above describes.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
    }
}
