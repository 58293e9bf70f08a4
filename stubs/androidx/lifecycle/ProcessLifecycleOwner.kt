// Stand-in for AndroidX ProcessLifecycleOwner (androidx.lifecycle:lifecycle-process, an AAR no registry serves here).
package androidx.lifecycle

import android.app.Activity
import android.app.ActivityThread
import android.app.Application
import android.os.Bundle

/**
 * The lifecycle of the whole process: CREATED from the first use on, STARTED while any activity is
 * started, RESUMED while any activity is resumed. It follows the activities of the current
 * Application through its activity lifecycle callbacks.
 */
class ProcessLifecycleOwner private constructor(private val application: Application?) : LifecycleOwner {

    private val registry = LifecycleRegistry(this)
    private var startedCount = 0
    private var resumedCount = 0

    override val lifecycle: Lifecycle
        get() = registry

    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {
            if (++startedCount == 1) registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        }

        override fun onActivityResumed(activity: Activity) {
            if (++resumedCount == 1) registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        }

        override fun onActivityPaused(activity: Activity) {
            if (resumedCount > 0 && --resumedCount == 0) registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        }

        override fun onActivityStopped(activity: Activity) {
            if (startedCount > 0 && --startedCount == 0) registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }

    init {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        application?.registerActivityLifecycleCallbacks(callbacks)
    }

    companion object {
        private var instance: ProcessLifecycleOwner? = null

        /** The owner for the current Application (a new one when the Application was replaced, as between test runs). */
        @JvmStatic
        fun get(): LifecycleOwner {
            val application = ActivityThread.currentApplication()
            val current = instance
            if (current != null && current.application === application) return current
            return ProcessLifecycleOwner(application).also { instance = it }
        }
    }
}
