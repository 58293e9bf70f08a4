/*
 * Deletes each message in the input one at a time through MessageRepository and then calls
 * onSuccess once. Any exception stops the loop and becomes onError with a fresh ViewError, so the
 * exception's details are not passed on.
 */
package dk.torberel.app.mail.domain.interactors.messageoperations

import app.delegates.WeakDelegate
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.repositories.MessageRepository
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

class DeleteMessagesInteractorImpl(
    executor: Executor,
    private val messagesRepository: MessageRepository
) : BaseInteractor(executor), DeleteMessagesInteractor {
    override var input: DeleteMessagesInteractor.Input? = null
    override var output: DeleteMessagesInteractor.Output? by WeakDelegate()

    override suspend fun execute() {
        try {
            // A null input or message list makes execute do nothing and call neither callback. An
            // empty list still reaches onSuccess.
            input?.messages?.let { messages ->
                for (m in messages) {
                    messagesRepository.deleteMessage(m.findFolderId(), m.id, input?.folderId)
                }
                output?.onSuccess()
            }
        } catch (t: Throwable) {
            output?.onError(ViewError())
        }
    }
}
