/*
 * Calls updatePrivateSegment and reports whether it succeeded, echoing the campaign id from input.
 * Set input before execute. With no input, the result is false with a null id.
 */
package dk.torberel.app.senders.interactors.register

import app.api.ApiService
import app.delegates.WeakDelegate
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

class RegisterAllPrivateSendersInteractorImpl(executor: Executor, private val api: ApiService) : BaseInteractor(executor), RegisterAllPrivateSendersInteractor
{
    override var input: RegisterAllPrivateSendersInteractor.Input? = null

    override var output: RegisterAllPrivateSendersInteractor.Output? by WeakDelegate()

    override suspend fun execute()
    {
        // The mutable property is copied into a local so the null check smart-casts and later
        // reads see the same value.
        val input = input
        if(input == null)
        {
            output?.onResult(false, null)
            return
        }

        try
        {
            val result = api.updatePrivateSegment()

            output?.onResult(result.isSuccessful, input.campaignId)

        }
        catch (e: Exception)
        {
            output?.onResult(false, input.campaignId)
        }


    }
}
