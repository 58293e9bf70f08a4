package dk.torberel.app.mail.domain.interactors.message

import app.delegates.WeakDelegate
import app.extensions.toViewError
import dk.torberel.app.domain.repositories.MessageRepository
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

class GetMessagesBySearchInteractorImpl(executor: Executor, private val messagesRepository: MessageRepository) : BaseInteractor(executor), GetMessagesBySearchInteractor
{

    override var input: GetMessagesBySearchInteractor.Input? = null
    override var output by WeakDelegate<GetMessagesBySearchInteractor.Output?>()

    override suspend fun execute()
    {
        try
        {
            // When input is null nothing is loaded and neither callback fires, so input must be
            // set before execution.
            input?.let { input ->

                val messages = messagesRepository.getMessageBySearch(input.searchText, input.userId, input.offset, input.limit)
                output?.onMessagesLoaded(messages)
            }
        } catch (t: Throwable)
        {
            output?.onError(t.toViewError(true))
        }
    }

}
