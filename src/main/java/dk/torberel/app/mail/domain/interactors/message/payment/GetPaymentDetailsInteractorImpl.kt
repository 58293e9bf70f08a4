/*
 * Fetches payment details from MessageRepository for the folder and message held in input, then
 * passes the result to output. Input must be set before execute runs.
 */
package dk.torberel.app.mail.domain.interactors.message.payment

import app.extensions.toViewError
import app.delegates.WeakDelegate
import dk.torberel.app.domain.repositories.MessageRepository
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

class GetPaymentDetailsInteractorImpl(
        executor: Executor,
        private val repository: MessageRepository
) : BaseInteractor(executor), GetPaymentDetailsInteractor {


    override var input: GetPaymentDetailsInteractor.Input? = null

    override suspend fun execute() {
        // Without input, execute returns at once and no callback fires.
        val input = this.input ?: return
        try {
            val detail = repository.getPaymentDetails(input.folderId, input.messageId)
            output?.onSuccess(detail)
        } catch (ex: Exception) {
            // Any exception from the repository becomes a ViewError. If output is null, both
            // success and error results are dropped.
            output?.onError(ex.toViewError())
        }
    }

    private val outputDelegate = WeakDelegate<GetPaymentDetailsInteractor.Output?>()
    override var output: GetPaymentDetailsInteractor.Output? by outputDelegate
}
