/*
 * Applies the same patch to each listed message through MessageRepository, then calls onSuccess
 * and clears FolderRepository. Failures are logged and converted with toViewError before they
 * reach onError.
 */
package dk.torberel.app.mail.domain.interactors.messageoperations

import app.delegates.WeakDelegate
import app.extensions.toViewError
import dk.torberel.app.domain.repositories.FolderRepository
import dk.torberel.app.domain.repositories.MessageRepository
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import logging.Logger

class UpdateMessageInteractorImpl(
    executor: Executor,
    private val messagesRepository: MessageRepository,
    private val foldersRepository: FolderRepository
) : BaseInteractor(executor), UpdateMessageInteractor {
    override var input: UpdateMessageInteractor.Input? = null
    override var output: UpdateMessageInteractor.Output? by WeakDelegate()

    override suspend fun execute() {
        try {
            // A null input, patch or message list returns without calling either callback. The
            // move interactor differs here, since it reports missing input as an error.
            val patch = input?.messagePatch ?: return
            for (m in input?.messages ?: return) {
                messagesRepository.updateMessage(m, patch, input?.version)
            }
            output?.onSuccess()
            foldersRepository.clear()
        } catch (t: Throwable) {
            Logger.e(t)
            output?.onError(t.toViewError())
        }
    }
}
