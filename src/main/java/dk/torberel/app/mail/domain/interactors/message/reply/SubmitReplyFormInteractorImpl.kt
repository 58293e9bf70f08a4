/*
 * Submits the reply form stored for one message through the repository and then tells the view it
 * finished. Any error thrown on the way is logged and, if a view is set, shown on it as a view
 * error. The input must be set before execute runs.
 */
package dk.torberel.app.mail.domain.interactors.message.reply

import app.delegates.WeakDelegate
import app.extensions.toViewError
import dk.torberel.app.mail.data.repositories.FormReplyRepository
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import logging.Logger
import dk.torberel.app.mail.domain.interactors.message.reply.ReplyFormInteractor.Input
import dk.torberel.app.mail.domain.interactors.message.reply.ReplyFormInteractor.ReplyFormView

class SubmitReplyFormInteractorImpl(executor: Executor, private val replyRepository: FormReplyRepository) : BaseInteractor(executor), ReplyFormInteractor
{
    override var input: Input? = null

    override var output: ReplyFormView? by WeakDelegate()
    override suspend fun execute()
    {
        try
        {
            val input = input ?: throw RuntimeException("bad interactor input")
            replyRepository.submit(input.folderId, input.messageId)
            // The view is checked only after the submit call, so a missing view still lets the
            // form be submitted before the catch branch runs.
            val output = output ?: throw RuntimeException("bad interactor input")
            output.onFinished()
        }
        catch (error: Throwable)
        {
            Logger.e(error)
            // With no view set, the error is only logged.
            output?.showError(error.toViewError(false))
        }
    }
}
