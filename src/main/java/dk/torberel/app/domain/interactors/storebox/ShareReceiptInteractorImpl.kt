/*
 * Downloads a receipt file by its id through the DownloadManager and passes the local file to an
 * output for sharing. execute reads input and output, which are set beforehand through the
 * interface properties.
 */
package dk.torberel.app.domain.interactors.storebox

import app.delegates.WeakDelegate
import app.extensions.toViewError
import dk.torberel.app.domain.models.local.ViewError
import app.state.DownloadManager
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import logging.Logger

class ShareReceiptInteractorImpl(executor: Executor, private val downloadManager: DownloadManager) :
    BaseInteractor(executor), ShareReceiptInteractor {
    override var output by WeakDelegate<ShareReceiptInteractor.Output>()
    override var input: ShareReceiptInteractor.Input? = null

    override suspend fun execute() {
        try {
            // With no input or no receipt id, execute returns at once and no callback fires.
            val localFile = downloadManager.download(input?.getReceiptId()?:return)
            if(localFile != null && output != null){
                output!!.onShareReceipt(localFile)
            }
            else {
                // A null download result is reported as a ViewError built with no arguments.
                output?.onError(ViewError())
            }

        }
        catch (err: Throwable) {
            Logger.error(err)
            output?.onError(err.toViewError())
        }
    }

}
