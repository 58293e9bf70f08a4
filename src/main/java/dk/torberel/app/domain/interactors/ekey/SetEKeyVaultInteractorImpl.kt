/*
 * Sends the Input's vault, signature time and signature through ApiService.updateEkeyVault and
 * turns the response into Output callbacks: onSuccess on success, onWrongInput with the Input's
 * retry count on 403, and onError through handleError for any other status or exception. Input
 * must be assigned before execute runs.
 */
package dk.torberel.app.domain.interactors.ekey

import app.api.ApiService
import app.delegates.WeakDelegate
import app.extensions.toViewError
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import dk.torberel.app.domain.interactors.ekey.SetEKeyVaultInteractor.Output
import dk.torberel.app.domain.interactors.ekey.SetEKeyVaultInteractor.Input
import app.interactor.InteractorException

class SetEKeyVaultInteractorImpl(
    executor: Executor,
    private val api: ApiService
) : BaseInteractor(executor), SetEKeyVaultInteractor
{
    override var input: Input? = null
    override var output: Output? by WeakDelegate()

    override suspend fun execute()
    {
        try
        {
            // A null input is thrown so that it ends in handleError and reaches onError the same
            // way a failed request does.
            val input = input ?: throw InteractorException("Wrong input")
            val result = api.updateEkeyVault(input.vault, input.signatureTime, input.signature)
            if(result.isSuccessful)
            {
                (output ?: throw InteractorException("Wrong input"))
                    .onSuccess()
            }
            else if(result.code() == 403)
            {
                // 403: report back with the input's retry count
                (output ?: throw InteractorException("Wrong input"))
                    .onWrongInput(input.retryCount)
            }
            else
            {
                throw InteractorException("Wrong input")
            }
        }
        catch(ex: Exception)
        {
            handleError(ex)
        }
    }

    private fun handleError(ex: Exception)
    {
        ex.toViewError().let {
            // With output null, the error is dropped; a missing output on success also throws,
            // lands here, and is likewise silent.
            output?.onError(it)
        }
    }
}
