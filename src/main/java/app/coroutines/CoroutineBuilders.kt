/*
 * Starts suspend blocks at once on the calling thread, without dispatching. Each starter wraps the
 * completion with probeCoroutineCreated and runs the block up to its first suspension. If the
 * block finishes synchronously, the starter resumes the completion with the value, or with the
 * exception the block threw. startUndispatchedAndAwait instead hands the result back to a
 * ScopeCoroutine caller. It reports suspension while the block or its children are still pending.
 * The Suppress list lets the file use internal kotlinx.coroutines members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_RECEIVER_TYPE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverStackTrace
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

// Starts the block directly in the current thread, with the completion's thread context installed
fun <R, T> (suspend R.() -> T).startCoroutineWithReceiver(
    receiver: R,
    completion: Continuation<T>
) {
    val actualCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        // The context's thread-local elements are installed only for the synchronous start. The
        // finally block restores the caller's thread state even if the block throws.
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // An exception thrown before the first suspension goes to the completion rather than the
        // caller. The return skips the resume below, so the completion is resumed once.
        actualCompletion.resumeWithException(e)
        return
    }
    // COROUTINE_SUSPENDED means the block will resume the completion itself later; any other value
    // is the finished result.
    if (result !== COROUTINE_SUSPENDED)
        actualCompletion.resume(result as T)
}

/**
 * Works the same way for a block with no receiver, and leaves the thread context untouched.
 */
fun <T> startCoroutine(
    block: suspend () -> T,
    completion: Continuation<T>
) {
    val actualCompletion = probeCoroutineCreated(completion)
    val result = try {
        block.startCoroutineUninterceptedOrReturn(actualCompletion)
    } catch (e: Throwable) {
        actualCompletion.resumeWithException(e)
        return
    }
    if (result !== COROUTINE_SUSPENDED)
        actualCompletion.resume(result as T)
}

/**
 * Like startCoroutineWithReceiver, but no thread context is installed around the start.
 */
fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(
    receiver: R,
    completion: Continuation<T>
) {
    val actualCompletion = probeCoroutineCreated(completion)
    val result = try {
        startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
    } catch (e: Throwable) {
        actualCompletion.resumeWithException(e)
        return
    }
    if (result !== COROUTINE_SUSPENDED)
        actualCompletion.resume(result as T)
}

// Runs the block undispatched in this scope; returns its unboxed result,
// or COROUTINE_SUSPENDED while the block or its children are still running
fun <T, R> ScopeCoroutine<T>.startUndispatchedAndAwait(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = try {
        // The scope itself is the completion, so a resume after suspension completes the scope
        // instead of returning here.
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        // Wrapping the exception lets it pass through makeCompletingOnce like a normal result.
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    // The block finished but children are still running; the scope completes when they do.
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    // The cause is rethrown after recoverStackTrace against the caller's continuation uCont.
    if (state is CompletedExceptionally) throw recoverStackTrace(state.cause, uCont)
    return state.unboxState()
}
