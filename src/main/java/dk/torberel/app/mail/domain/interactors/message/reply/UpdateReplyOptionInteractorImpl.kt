/*
 * Applies an option chosen on a form input and saves the result as that input's text value. It
 * reads the input's definition and its current stored value, then acts by type. A radio box
 * toggles its one choice, and a dropdown replaces it. A checkbox or list keeps a comma-joined set
 * whose size is capped by maxLength. Nothing happens when the input is unset or not found, and
 * other types throw.
 */
package dk.torberel.app.mail.domain.interactors.message.reply

import dk.torberel.app.domain.models.formreply.FormInputType
import dk.torberel.app.mail.data.repositories.FormReplyRepository
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

class UpdateReplyOptionInteractorImpl(executor: Executor, private val replyRepository: FormReplyRepository) : BaseInteractor(executor), ReplyInteractor
{
    override var input: UpdateReplyInteractor.Input? = null

    override suspend fun execute()
    {
        val newValue = input ?: return

        val formInput = replyRepository.getInputByName(newValue.messageId, newValue.inputName) ?: return

        val values = replyRepository.getValues(newValue.messageId)
        // A missing value counts as empty, so the first choice is always selected.
        val currentValue = values[newValue.inputName] ?: ""
        when (formInput.type)
        {
            FormInputType.RADIOBOX ->
            {
                // Choosing the already selected option clears it
                val toggledValue = if (currentValue != newValue.value) newValue.value else ""

                replyRepository.saveValue(newValue.messageId, newValue.inputName, toggledValue)
            }
            FormInputType.DROPDOWN ->
            {
                replyRepository.saveValue(newValue.messageId, newValue.inputName, newValue.value)
            }
            FormInputType.CHECKBOX, FormInputType.LIST ->
            {
                // Toggles the option; at the limit the oldest selection makes room for the new one
                var currentValues = currentValue.split(',').filter { it.isNotEmpty() }.toMutableList()
                if (currentValues.contains(newValue.value))
                {
                    currentValues.remove(newValue.value)
                }
                else
                {
                    // The list keeps the order in which options were chosen, so index 0 is the
                    // oldest. With maxLength 2 and "a,b" stored, choosing c gives "b,c". The
                    // isNotEmpty check stops removeAt(0) on an empty list when maxLength is 0.
                    if (formInput.maxLength != null && currentValues.isNotEmpty() && currentValues.size == formInput.maxLength.toInt())
                    {
                        currentValues.removeAt(0)
                    }

                    currentValues.add(newValue.value)
                }
                // Options are joined back in the order they were chosen, and the cap above depends
                // on that order.
                val joinedValue = currentValues.joinToString(",") { it }

                replyRepository.saveValue(newValue.messageId, newValue.inputName, joinedValue)
            }
            else -> throw IllegalArgumentException("Input ${newValue.inputName} is not CHECKBOX, RADIOBOX, LIST nor DROPDOWN")
        }
    }
}
