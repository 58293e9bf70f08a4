package dk.torberel.app.mail.domain.interactors.message

import app.delegates.WeakDelegate
import app.extensions.toViewError
import dk.torberel.app.domain.repositories.MessageRepository
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import logging.Logger

class GetLatestUploadsInteractorImpl(executor: Executor,  private val messagesRepository: MessageRepository) : BaseInteractor(executor), GetLatestUploadsInteractor
{
    override var input: GetLatestUploadsInteractor.Input? = null
    override var output by WeakDelegate<GetLatestUploadsInteractor.Output?>()

    override suspend fun execute() {
        try {
            // A null input falls back to the same values as Input's defaults, so it loads from
            // offset 0 with a limit of 5.
            val offset = input?.offset ?: 0
            val limit = input?.limit ?: 5
            val messages = messagesRepository.getLatestUploads(offset, limit)

            output?.onMessagesLoaded(messages)
        } catch (t: Throwable) {
            Logger.error(t)
            output?.onError(t.toViewError(true))
        }
    }
}
