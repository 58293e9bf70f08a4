/*
 * Declares how to delete a receipt by id: callers set the Input with setInput and a
 * DeleteReceiptOutput with setOutput, and the output gets either the deleted receipt id or a
 * ViewError.
 */
package dk.torberel.app.domain.interactors.storebox

import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.Interactor

interface DeleteReceiptInteractor : Interactor
{
    fun setInput(input: Input)
    fun setOutput(output: DeleteReceiptOutput)

    data class Input(val receiptId: String)

    interface DeleteReceiptOutput
    {
        fun onDeleted(receiptId: String)
        fun onError(error: ViewError)
    }
}
