// Stand-in for lifecycle-runtime-ktx's Lifecycle.coroutineScope (library not served).
package androidx.lifecycle

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.util.WeakHashMap
import kotlin.coroutines.CoroutineContext

private val lifecycleScopes = WeakHashMap<Lifecycle, CoroutineScope>()

private object LifecycleMainDispatcher : CoroutineDispatcher() {
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Looper.myLooper() != Looper.getMainLooper()
    override fun dispatch(context: CoroutineContext, block: Runnable) { handler.post(block) }
}

/** One scope per lifecycle, on the main thread, cancelled when the lifecycle is destroyed. */
val Lifecycle.coroutineScope: CoroutineScope
    get() = synchronized(lifecycleScopes) {
        lifecycleScopes.getOrPut(this) {
            val scope = CoroutineScope(SupervisorJob() + LifecycleMainDispatcher)
            // Unlike the library, no scope is cancelled at creation for an already destroyed
            // lifecycle; only a later ON_DESTROY cancels it.
            addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) { scope.cancel(); synchronized(lifecycleScopes) { lifecycleScopes.remove(this) } }
            })
            scope
        }
    }
