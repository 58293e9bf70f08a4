/*
 * Contract for fetching the eKey vault with a signature and its time. The output separates
 * success, forbidden with a retry count, not found, and other errors.
 */
package dk.torberel.app.domain.interactors.ekey

import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.Interactor

interface GetEKeyVaultInteractor: Interactor
{
    // retryCount is handed back to onForbidden on a 403.
    data class Input(val signatureTime: String, val signature: String, val retryCount: Int)

    interface Output
    {
        fun onSuccess(ekeyVault: String)
        fun onError(message: ViewError)
        fun onForbidden(retries: Int)
        fun onNotFound()
    }

    var output: Output?
    var input: Input?
}
