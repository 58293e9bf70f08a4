/*
 * Confirms a Storebox signup by sending the input id and code to the activation endpoint, then
 * reports whether that HTTP call succeeded through onConfirmed. Input must be set before execute
 * runs. Any failure, including a missing input, has its stack trace printed and is mapped to a
 * ViewError for onError.
 */
package dk.torberel.app.domain.interactors.storebox

import app.api.ApiService
import app.delegates.WeakDelegate
import app.extensions.toViewError
import app.interactor.InteractorException
import dk.torberel.app.domain.interactors.storebox.ConfirmStoreboxInteractor.Input
import dk.torberel.app.domain.interactors.storebox.ConfirmStoreboxInteractor.Output

class ConfirmStoreboxInteractorImpl(executor: dk.nodes.arch.domain.executor.Executor, private val api:ApiService) : dk.nodes.arch.domain.interactor.BaseInteractor(executor), ConfirmStoreboxInteractor
{

    override var input: Input? = null
    override var output: Output? by WeakDelegate()

    override suspend fun execute()
    {
        try
        {
            val i = input ?: throw InteractorException("no args")
            val confirmationCall = api.activateStoreboxSignupLink(mapOf("id" to i.id, "code" to i.code))
            // If output is null, the elvis throws. The catch block then also finds no output, so
            // nothing is reported.
            output?.onConfirmed(confirmationCall.isSuccessful) ?: throw InteractorException("no args")
        }
        catch(t: Throwable)
        {
            t.printStackTrace()
            output?.onError(t.toViewError())
        }
    }
}
