package dk.torberel.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.di.AppComponent
import app.di.AppGraph
import app.initializers.AppInitializers
import java.lang.ref.WeakReference

/**
 * The application: builds the component, runs the start-up initializers and keeps track of the
 * activity in front.
 */
class App : Application() {
    /** Set by the component's attach (AppHandlerBinder). */
    @JvmField
    var handler: AppInitializers? = null

    private lateinit var component: AppComponent
    private var current: WeakReference<Activity>? = null

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { current = WeakReference(activity) }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) { current = WeakReference(activity) }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) { if (current?.get() === activity) current = null }
        })
        component = AppGraph.Factory().create(this)
        component.attach(this)
        handler?.initialize(this)
    }

    fun a(): AppComponent = component

    /** The hand-written graph, which also makes the folders screen's part (plus(NewFolderModule)). */
    val appComponent: app.di.AppGraph
        get() = component as app.di.AppGraph

    fun currentActivity(): Activity? = current?.get()
}
