// Stand-in for the dk.nodes.arch BasePresenterImpl (library not served).
package dk.nodes.arch.presentation.base

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import dk.nodes.arch.domain.interactor.Interactor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * View calls run on the main thread and only while a view is attached; calls made while no view
 * is attached wait and run once one is. Background work runs on IO. The attached view's lifecycle,
 * when it has one, drives onStart/onResume/onStop and detaches the view when destroyed.
 */
abstract class BasePresenterImpl<V> : BasePresenter<V> {

    private var attachedView: V? = null
    private val pendingViewActions = mutableListOf<suspend V.(V) -> Unit>()
    private val scope = CoroutineScope(SupervisorJob())

    /** The attached view, or null. */
    val view: V?
        get() = attachedView

    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_START -> onStart()
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_STOP -> onStop()
            Lifecycle.Event.ON_DESTROY -> detachView()
            else -> {}
        }
    }

    override fun attachView(view: V) {
        attachedView = view
        (view as? LifecycleOwner)?.lifecycle?.addObserver(lifecycleObserver)
        val waiting = pendingViewActions.toList()
        pendingViewActions.clear()
        waiting.forEach { runOnView(it) }
    }

    override fun detachView() {
        (attachedView as? LifecycleOwner)?.lifecycle?.removeObserver(lifecycleObserver)
        attachedView = null
    }

    override fun onStart() {}

    override fun onResume() {}

    override fun onStop() {}

    override fun onHiddenChanged(hidden: Boolean) {}

    /** Runs [block] on the main thread with the view as receiver and argument. */
    fun runOnView(block: suspend V.(V) -> Unit) {
        scope.launch(MainThread) {
            val v = attachedView
            if (v == null) {
                pendingViewActions.add(block)
            } else {
                block(v, v)
            }
        }
    }

    /** Runs a view action object, such as a `suspend (V) -> Unit` handler, like [runOnView]. */
    @JvmName("runOnViewAction")
    fun <A : suspend (V) -> Unit> runOnView(action: A) {
        runOnView { v -> action(v) }
    }

    /** Runs [block] in the background (IO). */
    fun launchIO(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(Dispatchers.IO, block = block)

    /** Runs [interactor] in the background. */
    fun runInteractor(interactor: Interactor): Job = launchIO { interactor.run() }

    private object MainThread : CoroutineDispatcher() {
        private val handler by lazy { Handler(Looper.getMainLooper()) }

        override fun isDispatchNeeded(context: CoroutineContext): Boolean = Looper.myLooper() != Looper.getMainLooper()

        override fun dispatch(context: CoroutineContext, block: Runnable) {
            handler.post(block)
        }
    }
}
