// Stand-in for the dk.nodes.arch executor (library not served): what interactors are built with.
package dk.nodes.arch.domain.executor

open class Executor {
    /** Tells that the named step is done; no part of the app listens for one yet. */
    fun signal(name: String) {}
}
