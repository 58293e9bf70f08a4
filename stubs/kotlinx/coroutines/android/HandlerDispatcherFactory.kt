// Stand-in for kotlinx-coroutines-android's main dispatcher (AAR not served): Dispatchers.Main runs on the Android main looper.
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package kotlinx.coroutines.android

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.internal.MainDispatcherFactory
import kotlin.coroutines.CoroutineContext

class HandlerDispatcherFactory : MainDispatcherFactory {
    override val loadPriority: Int get() = Int.MAX_VALUE / 2

    override fun createDispatcher(allFactories: List<MainDispatcherFactory>): MainCoroutineDispatcher = LooperDispatcher(false)
}

private class LooperDispatcher(private val immediateMode: Boolean) : MainCoroutineDispatcher() {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    override val immediate: MainCoroutineDispatcher get() = if (immediateMode) this else LooperDispatcher(true)

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = !immediateMode || Looper.myLooper() != Looper.getMainLooper()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}
