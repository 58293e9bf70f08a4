/*
 * Declares how to save a receipt into a folder: an Input with the receipt id and the folder id,
 * and an Output for success or a ViewError.
 */
package dk.torberel.app.domain.interactors.storebox

import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.Interactor

interface SaveReceiptInteractor : Interactor
{
    var output: Output?
    var input: Input?

    data class Input(val receiptId: String, val folderId: Int)

    interface Output
    {
        fun onReceiptSaved()
        fun onError(viewError: ViewError)
    }
}
