/*
 * Fetches the eKey vault by sending the signature time and signature to the API. The response is
 * then mapped to the output: the body on success, onForbidden on 403, onNotFound on 404, and
 * onError for other statuses or exceptions.
 */
package dk.torberel.app.domain.interactors.ekey

import app.api.ApiService
import app.delegates.WeakDelegate
import app.extensions.toViewError
import app.interactor.InteractorException
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

class GetEKeyVaultInteractorImpl(executor: Executor, private val api: ApiService) : BaseInteractor(executor), GetEKeyVaultInteractor
{
    override var output by WeakDelegate<GetEKeyVaultInteractor.Output?>()
    override var input: GetEKeyVaultInteractor.Input? = null

    // Single route to onError for both the missing-input case and anything caught in execute.
    private fun handleError(e: Exception){
        output?.onError(e.toViewError())
    }

    override suspend fun execute()
    {
        // A missing input is reported through onError instead of returning silently.
        val input = this.input ?: kotlin.run { handleError(InteractorException("Wrong input")); return}
        try
        {
            val response = api.getEkeyVault(input.signatureTime, input.signature)

            if (response.isSuccessful)
            {
                output?.onSuccess(response.body()!!) ?: throw InteractorException("Wrong input")
            }
            else
            {
                if(response.code() == 403){
                    // retryCount from the input is returned unchanged on a forbidden response.
                    output?.onForbidden(input.retryCount) ?: throw InteractorException("Wrong input")
                } else if(response.code() == 404){
                    output?.onNotFound() ?: throw InteractorException("Wrong input")
                } else {
                    // Any other status is thrown and reaches onError through the catch below.
                    throw InteractorException("Wrong input")
                }
            }
        }
        catch (e: Exception)
        {
            handleError(e)
        }
    }
}
