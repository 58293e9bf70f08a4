/*
 * Contract for fetching the eKey masterkey, with separate callbacks for success, forbidden with a
 * retry count, not found, and other errors.
 */
package dk.torberel.app.domain.interactors.ekey

import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.Interactor

interface GetEKeyMasterkeyInteractor: Interactor
{
    data class Input(val isRetry: Int = 0)

    interface Output
    {
        fun onSuccess(masterkey: String?)
        fun onError(message: ViewError)
        fun onForbidden(retries: Int)
        fun onNotFound()
    }

    var output: Output?
    var input: Input?
}
