// Stand-in for the dk.nodes.arch BaseInteractor (library not served).
package dk.nodes.arch.domain.interactor

import dk.nodes.arch.domain.executor.Executor

abstract class BaseInteractor(executor: Executor) : Interactor {
    abstract override suspend fun execute()
}
