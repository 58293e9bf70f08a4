// Stand-in for lifecycle-runtime-ktx's LifecycleOwner.lifecycleScope (library not served).
package androidx.lifecycle

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.util.WeakHashMap
import kotlin.coroutines.CoroutineContext

private val scopes = WeakHashMap<LifecycleOwner, CoroutineScope>()

private object MainDispatcher : CoroutineDispatcher() {
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Looper.myLooper() != Looper.getMainLooper()
    override fun dispatch(context: CoroutineContext, block: Runnable) { handler.post(block) }
}

/** One scope per owner, on the main thread, cancelled when the owner is destroyed. */
val LifecycleOwner.lifecycleScope: CoroutineScope
    get() = synchronized(scopes) {
        // Keyed by owner, this scope is separate from lifecycle.coroutineScope, whereas in the
        // library the two are the same scope.
        scopes.getOrPut(this) {
            val scope = CoroutineScope(SupervisorJob() + MainDispatcher)
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) { scope.cancel(); synchronized(scopes) { scopes.remove(this) } }
            })
            scope
        }
    }
