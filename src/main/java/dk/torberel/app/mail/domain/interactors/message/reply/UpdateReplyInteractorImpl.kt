/*
 * Saves a text value for a named form input of a message, but only when it differs from the value
 * already stored.
 */
package dk.torberel.app.mail.domain.interactors.message.reply

import dk.torberel.app.mail.data.repositories.FormReplyRepository
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import dk.torberel.app.mail.domain.interactors.message.reply.UpdateReplyInteractor.Input

class UpdateReplyInteractorImpl(executor: Executor, private val replyRepository: FormReplyRepository) : BaseInteractor(executor), UpdateReplyInteractor
{
    override var input: Input? = null

    override suspend fun execute()
    {
        val newValue = input ?: return

        val values = replyRepository.getValues(newValue.messageId)
        // A name with no stored value reads as null, so its first value is always saved, even an
        // empty one.
        if (values[newValue.inputName] != newValue.value)
        {
            replyRepository.saveValue(newValue.messageId, newValue.inputName, newValue.value)
        }
    }
}
