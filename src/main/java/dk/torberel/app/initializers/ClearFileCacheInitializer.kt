/*
 * Clears the file cache via CacheManager2 each time the observed lifecycle reaches ON_STOP, and on
 * ON_CREATE only when the flag stored under "deleteSuccessKey" is not true. An absent flag reads
 * as false, so the first ON_CREATE also clears. Nothing runs until initialize registers the
 * observer.
 */
package dk.torberel.app.initializers

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import startup.Initializer
import app.state.CacheManager2
import app.state.PrefManager

class ClearFileCacheInitializer(
    private val fileCacheManager: CacheManager2,
    private val prefManager: PrefManager,
    private val processLifecycle: Lifecycle
) : Initializer {
    /**
     * Stores clearCache's result, so a failed clear leaves false and the next ON_CREATE tries
     * again.
     */
    private fun clearCacheAndRecordSuccess() {
        prefManager.putBoolean("deleteSuccessKey",
            fileCacheManager.clearCache()
        )
    }

    override fun initialize(app: Application) {
        processLifecycle.addObserver(object: LifecycleObserver {
            @Suppress("unused")
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun onCreate() {
                // Clear again when the last recorded clear did not succeed
                if (!prefManager.getBoolean(
                        "deleteSuccessKey", false)) {
                    clearCacheAndRecordSuccess()
                }
            }

            @Suppress("unused")
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onStop() {
                clearCacheAndRecordSuccess()
            }
        })
    }
}
