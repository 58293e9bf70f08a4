/*
 * Turns a chosen date into text and saves it as the value of a named form input. The input's
 * stored definition picks the pattern: its own format if it has one, or else a date-only or a
 * date-and-time default. Nothing is saved when the input is unset or no form input of that name
 * exists. Any type other than DATE or DATETIME throws.
 */
package dk.torberel.app.mail.domain.interactors.message.reply

import app.extensions.DateFormatters
import dk.torberel.app.domain.models.formreply.FormInputType
import dk.torberel.app.mail.data.repositories.FormReplyRepository
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import java.text.SimpleDateFormat
import dk.torberel.app.mail.domain.interactors.message.reply.UpdateReplyDateInteractor.Input

class UpdateReplyDateInteractorImpl(executor: Executor, private val replyRepository: FormReplyRepository, dateFormatters: DateFormatters) : BaseInteractor(executor), UpdateReplyDateInteractor
{
    override var input: Input? = null

    override suspend fun execute()
    {
        val dateInput = input ?: return

        val formInput = replyRepository.getInputByName(dateInput.messageId, dateInput.inputName)
                ?: return

        when (formInput.type)
        {
            FormInputType.DATE ->
            {
                // The default gives year, month and day joined by dashes. SimpleDateFormat uses
                // the device's default locale and time zone.
                val dateFormat = SimpleDateFormat(formInput.format ?: "yyyy-MM-dd")
                replyRepository.saveValue(dateInput.messageId, dateInput.inputName, dateFormat.format(dateInput.value))
            }
            FormInputType.DATETIME ->
            {
                // The default adds hours and minutes on a 24-hour clock after the date.
                val dateFormat = SimpleDateFormat(formInput.format ?: "yyyy-MM-dd HH:mm")
                replyRepository.saveValue(dateInput.messageId, dateInput.inputName, dateFormat.format(dateInput.value))
            }
            else -> throw IllegalArgumentException("Input ${dateInput.inputName} is not DATE nor DATETIME")
        }
    }
}
