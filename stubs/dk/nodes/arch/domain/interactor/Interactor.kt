// Stand-in for the dk.nodes.arch Interactor contract (library not served).
package dk.nodes.arch.domain.interactor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface Interactor {
    /** Runs [execute] off the main thread. */
    suspend fun run() {
        withContext(Dispatchers.IO) { execute() }
    }

    suspend fun execute()
}
