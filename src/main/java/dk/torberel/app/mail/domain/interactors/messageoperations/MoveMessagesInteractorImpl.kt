/*
 * Moves messages by patching each one's folderId to the destination through MessageRepository,
 * then clears FolderRepository and reports onSuccess. Every failure, including missing input, ends
 * in onError with a plain ViewError.
 */
package dk.torberel.app.mail.domain.interactors.messageoperations

import app.delegates.WeakDelegate
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.MessagePatch
import dk.torberel.app.domain.repositories.FolderRepository
import dk.torberel.app.domain.repositories.MessageRepository
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

class MoveMessagesInteractorImpl(
    executor: Executor,
    private val messagesRepository: MessageRepository,
    private val foldersRepository: FolderRepository
) : BaseInteractor(executor), MoveMessagesInteractor {
    override var input: MoveMessagesInteractor.Input? = null
    override var output: MoveMessagesInteractor.Output? by WeakDelegate()

    override suspend fun execute() {
        try {
            // Missing input is turned into an exception, so the catch below reports it through
            // onError instead of returning silently.
            val dest = input?.folderId ?: throw RuntimeException("no args")
            for (id in input?.messageIds ?: throw RuntimeException("no args")) {
                messagesRepository.updateMessage(id, MessagePatch(folderId = dest), input?.version)
            }
            // Clearing runs only after every update succeeds. An earlier failure skips it, and
            // messages already moved stay moved.
            foldersRepository.clear()
            output?.onSuccess()
        } catch (t: Throwable) {
            output?.onError(ViewError())
        }
    }
}
