// Stand-in for the dk.nodes.arch executor (library not served): passes named signals between components.
package dk.nodes.arch.domain.executor

import java.util.concurrent.CopyOnWriteArrayList

open class Executor {
    private val listeners = CopyOnWriteArrayList<Pair<String, () -> Unit>>()

    /** Registers a listener that runs each time [name] is signalled. */
    fun onSignal(name: String, listener: () -> Unit) {
        listeners.add(name to listener)
    }

    /** Tells every listener of [name] that it happened. */
    fun signal(name: String) {
        listeners.filter { it.first == name }.forEach { it.second() }
    }
}
