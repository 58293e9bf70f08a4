/*
 * Passes the user list held by UserManager to the registered callback when execute runs, or
 * reports any thrown error as a view error instead; call setCallback before execute, since results
 * are dropped while no callback is set.
 */
package dk.torberel.app.keychain.interactors.user

import app.delegates.WeakDelegate
import app.extensions.toViewError
import app.state.UserManager
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

class GetUsersInteractorImpl(
        executor: Executor,
        private val userManager: UserManager): BaseInteractor(executor),
                                          UserListInteractor
{

    var output: UserListInteractor.Callback? by WeakDelegate()

    override suspend fun execute()
    {
        try
        {
            output?.onLoaded(userManager.users)
        }
        catch (e: Throwable)
        {
            // The try also covers onLoaded, so an error thrown inside the callback is reported
            // here too.
            output?.onError(e.toViewError())
        }
    }

    override fun setCallback(callback: UserListInteractor.Callback?)
    {
        output = callback
    }
}
