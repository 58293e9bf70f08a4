/*
 * Saves a receipt into a folder through the API's saveStoreboxReceipt call, using the ids in
 * input. A successful response calls onReceiptSaved on an output held through WeakDelegate.
 * Failures reach onError.
 */
package dk.torberel.app.domain.interactors.storebox

import app.api.ApiService
import app.delegates.WeakDelegate
import app.extensions.toViewError
import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import logging.Logger

class SaveReceiptInteractorImpl(
    executor: Executor,
    private val api: ApiService
) : BaseInteractor(executor), SaveReceiptInteractor
{
    override var input: SaveReceiptInteractor.Input? = null
    override var output: SaveReceiptInteractor.Output? by WeakDelegate()
    override suspend fun execute()
    {
        try
        {
            val args = input
            // If input is null, execute returns without calling either output method.
            if (args != null)
            {
                val receiptResponse = api.saveStoreboxReceipt(args.receiptId, args.folderId)
                if (receiptResponse.isSuccessful)
                {
                    output?.onReceiptSaved()
                }

                else
                {
                    // A non-successful response is reported with a default-constructed ViewError,
                    // not one built from the response.
                    output?.onError(ViewError())
                }
            }
        }
        catch (e: Throwable)
        {
            // Thrown errors are logged before being turned into a ViewError for the output.
            Logger.error(e)
            output?.onError(e.toViewError())
        }
    }
}
