/*
 * Contract for confirming a Storebox signup: callers set an Input (id and code) and an Output
 * before running, and the result arrives through onConfirmed or onError.
 */
package dk.torberel.app.domain.interactors.storebox

import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.Interactor

interface ConfirmStoreboxInteractor : Interactor
{
    var input: Input?
    var output: Output?
    data class Input(val id: String, val code: String)
    interface Output
    {
        fun onError(error: ViewError)
        fun onConfirmed(confirmed: Boolean)
    }
}
