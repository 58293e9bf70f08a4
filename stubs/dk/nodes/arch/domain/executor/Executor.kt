// Stand-in for the dk.nodes.arch executor (library not served): what interactors are built with.
package dk.nodes.arch.domain.executor

open class Executor {
    private val signals = HashMap<String, java.util.concurrent.Semaphore>()

    private fun semaphore(name: String) = synchronized(signals) { signals.getOrPut(name) { java.util.concurrent.Semaphore(0) } }

    /** Tells that the named step is done, releasing a waitForSignal of that name if one waits. */
    fun signal(name: String) {
        val s = semaphore(name)
        if (s.hasQueuedThreads()) s.release()
    }

    /** Blocks the calling (background) thread until the named step is signalled. */
    fun waitForSignal(name: String) {
        val s = semaphore(name)
        s.acquire()
        s.drainPermits()
    }
}
