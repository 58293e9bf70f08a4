/*
 * Sends the repository's resource link to a stored callback. fetchResourceLink only records the
 * callback and fetches nothing.
 */
package dk.torberel.app.profile.interactors

import dk.torberel.app.domain.repositories.ResourceLinkRepository
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

class FetchUserInteractorImpl(val repository: ResourceLinkRepository,
                              executor: Executor) : BaseInteractor(executor), ResourceLinkInteractor
{
    var listener:ResourceLinkInteractor.ResourceLinkCallback? = null

    override suspend fun execute()
    {
        // The callback must be set before execute runs, or the link is read and then dropped.
        listener?.onResourceLinkReceived(repository.getResourceLink())
    }

    override fun fetchResourceLink(callback: ResourceLinkInteractor.ResourceLinkCallback)
    {
        this.listener = callback
    }
}
