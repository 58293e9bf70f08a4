/*
 * Deletes the user's Storebox link through the API's deleteStoreboxUser call and reports the
 * outcome to a ProfileActionCallback held through WeakDelegate. performProfileAction only stores
 * the callback, and execute makes the request. The callback therefore has to be set before execute
 * runs, or results are lost. A successful response calls onProfileActionDone; a non-successful
 * response or any thrown exception is turned into a ViewError and passed to onProfileActionError.
 */
package dk.torberel.app.domain.interactors.storebox

import app.api.ApiService
import app.delegates.WeakDelegate
import app.extensions.toViewError
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

class DeleteStoreboxAccountLinkInteractorImpl(executor: Executor, private val api: ApiService) : BaseInteractor(executor), StoreboxProfileActionInteractor
{
    // Read with safe calls throughout, so when the delegate yields null every result is silently
    // dropped.
    private var output: StoreboxProfileActionInteractor.ProfileActionCallback? by WeakDelegate()

    override suspend fun execute()
    {
        try
        {
            val statusResponse = api.deleteStoreboxUser()
            if (statusResponse.isSuccessful)
            {
                output?.onProfileActionDone()
            }
            else
            {
                output?.onProfileActionError(statusResponse.toViewError())
            }
        }
        catch (e: Throwable)
        {
            e.printStackTrace()
            output?.onProfileActionError(e.toViewError())
        }
    }

    override fun performProfileAction(callback: StoreboxProfileActionInteractor.ProfileActionCallback?)
    {
        output = callback
    }
}
