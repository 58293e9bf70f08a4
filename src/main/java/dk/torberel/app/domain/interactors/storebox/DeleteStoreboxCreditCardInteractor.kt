/*
 * Declares how to delete a stored card: a nullable Input carrying the card id, and an Output that
 * gets a success flag or a ViewError.
 */
package dk.torberel.app.domain.interactors.storebox

import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.Interactor

interface DeleteStoreboxCreditCardInteractor : Interactor
{
    var input: Input?
    var output: Output?

    data class Input(val id: String)

    interface Output
    {
        fun onDeleted(boolean: Boolean)
        fun onError(error: ViewError)
    }
}
