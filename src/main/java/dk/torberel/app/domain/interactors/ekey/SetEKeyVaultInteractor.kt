/*
 * Declares the contract for submitting a vault string with its signature and signature time, with
 * results delivered through the Output callbacks.
 */
package dk.torberel.app.domain.interactors.ekey

import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.Interactor

interface SetEKeyVaultInteractor : Interactor
{
    var output: Output?

    var input: Input?

    interface Output
    {
        fun onError(error : ViewError?)
        fun onSuccess()
        // Receives the retry count the caller put in Input, passed back unchanged.
        fun onWrongInput(retries: Int)
    }

    data class Input(
        var vault: String,
        val signatureTime: String,
        val signature: String,
        val retryCount: Int
    )
}
