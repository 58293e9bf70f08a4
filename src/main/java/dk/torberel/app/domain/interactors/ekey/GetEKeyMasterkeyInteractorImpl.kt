/*
 * Fetches the eKey masterkey from the API and maps the response to one callback. Success delivers
 * the body's masterkey, 403 and 404 have their own callbacks, and other statuses or exceptions end
 * in onError.
 */
package dk.torberel.app.domain.interactors.ekey

import app.api.ApiService
import app.delegates.WeakDelegate
import app.extensions.toViewError
import app.interactor.InteractorException
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

class GetEKeyMasterkeyInteractorImpl(executor: Executor, private val api: ApiService) : BaseInteractor(executor), GetEKeyMasterkeyInteractor
{
    override var output by WeakDelegate<GetEKeyMasterkeyInteractor.Output?>()
    override var input: GetEKeyMasterkeyInteractor.Input? = null

    private fun handleError(e: java.lang.Exception){
        output?.onError(e.toViewError())
    }

    override suspend fun execute()
    {

        // A missing input returns before the try, so no callback fires.
        val input = this.input ?: return
        try
        {
            val response = api.getEkeyMasterkey()

            if (response.isSuccessful)
            {
                // A successful response with no body passes null.
                output?.onSuccess(response.body()?.masterkey)
            }
            else
            {
                if(response.code() == 403){
                    // isRetry is passed through unchanged, and this class keeps no retry count of
                    // its own.
                    output?.onForbidden(input.isRetry)
                } else if(response.code() == 404){
                    output?.onNotFound()
                } else {
                    // Other status codes become an exception that holds the code. The catch below
                    // sends it to onError.
                    throw InteractorException("Error in response: " + response.code(), response.code())
                }
            }
        }
        catch (e: Exception)
        {
            handleError(e)
        }
    }
}
