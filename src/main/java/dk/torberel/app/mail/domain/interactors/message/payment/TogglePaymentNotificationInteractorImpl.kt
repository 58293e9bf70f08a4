/*
 * Calls ApiService directly, not a repository, to update one message's payment notification
 * setting. It then maps the response's success flag to the output callbacks.
 */
package dk.torberel.app.mail.domain.interactors.message.payment

import app.extensions.toViewError
import app.api.ApiService
import app.delegates.WeakDelegate
import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import logging.Logger

class TogglePaymentNotificationInteractorImpl(
        executor: Executor,
        private val api: ApiService
) : BaseInteractor(executor), TogglePaymentNotificationInteractor {


    override var input: TogglePaymentNotificationInteractor.Input? = null

    override suspend fun execute() {
        // With no input set, nothing is sent and no callback fires.
        val input = this.input ?: return
        try {
            val response = api.updatePaymentNotification(input.folderId, input.messageId, input.on)
            Logger.d("${response.isSuccessful}")
            if (response.isSuccessful){
                // onSuccess repeats the value requested in input, not anything read from the
                // response. For example, input.on = true gives onSuccess(true).
                output?.onSuccess(input.on)
            }else{
                // An unsuccessful response gives a default ViewError, while a thrown exception
                // goes through toViewError below.
                output?.onError(ViewError())
            }
        } catch (ex: Exception) {
            output?.onError(ex.toViewError())
        }
    }

    private val outputDelegate = WeakDelegate<TogglePaymentNotificationInteractor.Output?>()
    override var output: TogglePaymentNotificationInteractor.Output? by outputDelegate
}
