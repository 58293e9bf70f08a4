// Stand-in for AndroidX ActivityCompat (androidx.core:core, an AAR no registry serves here).
package androidx.core.app

import android.app.Activity

/** Activity helpers, on the platform calls. */
object ActivityCompat {
    /** Finishes [activity] and the activities below it in its task with the same affinity. */
    @JvmStatic
    fun finishAffinity(activity: Activity) = activity.finishAffinity()
}
