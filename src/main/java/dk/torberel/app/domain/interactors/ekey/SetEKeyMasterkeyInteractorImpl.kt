/*
 * Sends the masterkey from input to the server and tells output whether the call worked. execute
 * builds a JSON body and passes it to ApiService.createEkeyMasterkey. A response with isSuccessful
 * true leads to onSuccess; any other response, or a thrown exception, leads to onError.
 */
package dk.torberel.app.domain.interactors.ekey

import app.api.ApiService
import app.delegates.WeakDelegate
import app.extensions.toViewError
import app.interactor.InteractorException
import com.google.gson.JsonObject
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

class SetEKeyMasterkeyInteractorImpl(executor: Executor, private val api: ApiService) : BaseInteractor(executor), EkeyListInteractor
{
    override var output by WeakDelegate<EkeyListInteractor.Output?>()
    override var input: EkeyListInteractor.Input? = null

    override suspend fun execute()
    {
        try
        {
            // input must be set beforehand; without it, the exception is caught below and reported
            // through onError.
            val input = input ?: throw InteractorException("Wrong input")
            // The body carries the masterkey under the same name that GET channels/ekey/masterkey
            // returns it.
            val body = JsonObject()
            body.addProperty("masterkey", input.masterkey)
            val response = api.createEkeyMasterkey(body)
            if (response.isSuccessful)
            {
                output?.onSuccess()
            }
            else
            {
                // A failed response is not thrown; it is converted to a ViewError directly from
                // the response.
                output?.onError(response.toViewError())
            }
        }
        catch (e: Exception)
        {
            // Exceptions from building the body or from the call itself reach output as a
            // ViewError.
            output?.onError(e.toViewError())
        }
    }
}
