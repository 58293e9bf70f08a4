/*
 * Contract for loading one Storebox receipt: callers set an Input holding the receipt id and a
 * callback, then run it, and get onReceipt or onError.
 */
package dk.torberel.app.domain.interactors.storebox

import dk.torberel.app.domain.models.channel.storebox.StoreboxReceipt
import dk.torberel.app.domain.models.local.ViewError

interface StoreboxReceiptInteractor : dk.nodes.arch.domain.interactor.Interactor {
    fun setInput(input: Input)
    fun setCallback(callback: StoreboxReceiptCallback)

    data class Input(val storeboxId: String)

    interface StoreboxReceiptCallback {
        fun onReceipt(receipt: StoreboxReceipt)
        fun onError(error: ViewError)
    }
}
