package dk.torberel.app.keychain.interactors.user

import app.delegates.weak
import app.extensions.toViewError
import app.state.UserManager
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.Interactor

class GetUsersInteractorImpl(
        executor: Executor,
        private val userManager: UserManager): Interactor(executor),
                                          GetUsersInteractor
{

    var output: GetUsersInteractor.Output? by weak()

    override suspend fun execute()
    {
        try
        {
            // A throw from onLoaded itself is also caught below and reported through onError.
            output?.onLoaded(userManager.getUsers())
        }
        catch (e: Throwable)
        {
            // Every Throwable is reported this way; with no output set, failures are silently
            // dropped.
            output?.onError(e.toViewError())
        }
    }

    override fun setCallback(callback: GetUsersInteractor.Output?)
    {
        output = callback
    }
}
