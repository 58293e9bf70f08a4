/*
 * Asks MessageRepository for a payment link using the folder, message and type in input. It then
 * reports either the link or a ViewError to output.
 */
package dk.torberel.app.mail.domain.interactors.message.payment

import app.extensions.toViewError
import app.delegates.WeakDelegate
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.repositories.MessageRepository
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import logging.Logger

class GetPaymentLinkInteractorImpl(
        executor: Executor,
        private val repository: MessageRepository
) : BaseInteractor(executor), GetPaymentLinkInteractor {


    override var input: GetPaymentLinkInteractor.Input? = null

    override suspend fun execute() {
        // A null input ends the call with no callback.
        val input = this.input ?: return
        try {
            // getPaymentLink takes folderId first, unlike the order of Input's fields.
            val link = repository.getPaymentLink(input.folderId, input.messageId, input.type)
            // A null link counts as a failure and gets a default ViewError, because
            // Output.onSuccess takes only a non-null String.
            if (link == null) {
                output?.onError(ViewError())
            } else {
                output?.onSuccess(link = link)
            }
        } catch (ex: Exception) {
            // Exceptions are logged as text before conversion, unlike the details interactor,
            // which only converts them.
            Logger.e(ex.toString())
            output?.onError(ex.toViewError())
        }
    }

    private val outputDelegate = WeakDelegate<GetPaymentLinkInteractor.Output?>()
    override var output: GetPaymentLinkInteractor.Output? by outputDelegate
}
