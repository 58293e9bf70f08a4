package dk.torberel.app.domain.interactors.storebox

import app.api.ApiService
import app.delegates.WeakDelegate
import app.extensions.toViewError
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

/**
 * Loads the Storebox receipt list. A null body, as on an error response, goes to onReceiptsError
 * with the response's view error.
 */
class StoreboxReceiptsInteractorImpl(executor: Executor, private val api: ApiService) : BaseInteractor(executor), StoreboxReceiptsInteractor {
    private var output by WeakDelegate<StoreboxReceiptsInteractor.ReceiptsCallback?>()

    override suspend fun execute() {
        try {
            val response = api.getStoreboxReceipts()
            val receipts = response.body()
            if (receipts != null) {
                output?.onReceiptsLoaded(receipts)
            }
            else {
                output?.onReceiptsError(response.toViewError())
            }
        }
        catch (e: Throwable) {
            e.printStackTrace()
            output?.onReceiptsError(e.toViewError())
        }
    }

    // Only stores the callback; the receipts are loaded when execute runs.
    override fun loadReceipts(callback: StoreboxReceiptsInteractor.ReceiptsCallback?) {
        this.output = callback
    }
}
