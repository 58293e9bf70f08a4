/*
 * Resets the resource-link repository, then tells a stored listener. logout only records the
 * listener.
 */
package dk.torberel.app.profile.interactors

import dk.torberel.app.domain.repositories.ResourceLinkRepository
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

class LogoutInteractorImpl(val repository: ResourceLinkRepository,
                           executor: Executor) : BaseInteractor(executor), LogoutInteractor
{
    var listener:LogoutInteractor.LogoutCallback? = null

    override suspend fun execute()
    {
        // The reset happens even when no listener was set, and then nobody hears about it.
        repository.reset()
        listener?.onLoggedOut()
    }

    override fun logout(listener: LogoutInteractor.LogoutCallback)
    {
        this.listener = listener
    }
}
