package dk.torberel.app.domain.interactors.storebox

import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.Interactor
import java.io.File

interface ShareReceiptInteractor : Interactor
{
    var output: Output?
    var input: Input?

    /**
     * The field is private, so callers read it only through the getter below.
     */
    data class Input(private val receiptId: String) {
        fun getReceiptId() : String{
            return receiptId
        }
    }

    interface Output
    {
        // Receives the downloaded receipt file to share.
        fun onShareReceipt(file: File)
        fun onError(error: ViewError)
    }
}
