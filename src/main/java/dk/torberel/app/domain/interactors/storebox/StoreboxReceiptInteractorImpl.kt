/*
 * Fetches one Storebox receipt by the id in the stored input and hands it, or an error, to the
 * callback. Without input or an id, execute returns without any callback.
 */
package dk.torberel.app.domain.interactors.storebox

import app.api.ApiService
import app.extensions.toViewError
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

/**
 * Loads one receipt (GET channels/storebox/receipts/{id}).
 */
class StoreboxReceiptInteractorImpl(executor: Executor, private val api: ApiService) : BaseInteractor(executor), StoreboxReceiptInteractor
{
    private var input: StoreboxReceiptInteractor.Input? = null
    private var callback: StoreboxReceiptInteractor.StoreboxReceiptCallback? = null

    override fun setInput(input: StoreboxReceiptInteractor.Input)
    {
        this.input = input
    }

    override fun setCallback(callback: StoreboxReceiptInteractor.StoreboxReceiptCallback)
    {
        this.callback = callback
    }

    override suspend fun execute()
    {
        val id = input?.storeboxId ?: return
        try
        {
            val response = api.getStoreboxReceipt(id)
            val receipt = response.body()
            // A null body, as on an error response, goes to onError with the response's view error
            // rather than through the catch.
            if (receipt != null) callback?.onReceipt(receipt) else callback?.onError(response.toViewError())
        }
        catch (t: Throwable)
        {
            callback?.onError(t.toViewError())
        }
    }
}
