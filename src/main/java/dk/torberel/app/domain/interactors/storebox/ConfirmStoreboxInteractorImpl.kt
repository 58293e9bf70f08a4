package dk.torberel.app.domain.interactors.storebox

import app.api.ApiService
import delegates.propertyDelegate
import extensions.toViewError
import app.interactor.InteractorException
import dk.torberel.app.domain.interactors.storebox.ConfirmStoreboxInteractor.Input
import dk.torberel.app.domain.interactors.storebox.ConfirmStoreboxInteractor.Output

class ConfirmStoreboxInteractorImpl(executor: dk.nodes.arch.domain.executor.a_2, private val api:ApiService) : dk.nodes.arch.domain.interactor.a_2(executor), ConfirmStoreboxInteractor
{

    override var input: Input? = null
    override var output: Output? by propertyDelegate()

    override suspend fun execute()
    {
        try
        {
            // Missing input throws here; the catch below turns it into an onError call.
            val i = input ?: throw InteractorException("no args")
            // Both fields go into the request map under the keys id and code.
            val confirmationCall = api.activateStoreboxSignupLink(mapOf("id" to i.id, "code" to i.code))
            // A non-successful response still reports onConfirmed(false), not onError.
            output?.onConfirmed(confirmationCall.isSuccessful) ?: throw InteractorException("no args")
        }
        catch(t: Throwable)
        {
            t.printStackTrace()
            output?.onError(t.toViewError())
        }
    }
}
