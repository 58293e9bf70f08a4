/*
 * Keeps per-message state for answering a reply form: the inputs fetched through
 * MessageRepository, the entered values, validation errors, a validity flag and a replied flag,
 * each held in a MutableStateFlow looked up by message id. inputsFlowable loads the form once per
 * message and seeds the values from it. saveValue then changes one value and reruns validate,
 * which rebuilds the error map and the validity flag. submit sends the non-blank values back
 * through MessageRepository. Callers get the same flow object for a message on every call, so they
 * see later updates.
 */
package dk.torberel.app.mail.data.repositories

import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.formreply.FormInput
import dk.torberel.app.domain.models.formreply.FormInputType
import dk.torberel.app.domain.models.formreply.FormOutput
import dk.torberel.app.domain.repositories.MessageRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import logging.Logger

class ReplyRepositoryImpl(private val messagesRepository: MessageRepository) :
    FormReplyRepository {

    /**
     * Each map holds one flow per message id. The values, valid, replied and errors flows are
     * created on first access by the getOrCreate helpers, starting empty or false. An inputs flow
     * exists only after inputsFlowable has loaded the form.
     */
    private val inputFlows = mutableMapOf<String, MutableStateFlow<List<FormInput>>>()
    private val valueFlows = mutableMapOf<String, MutableStateFlow<Map<String, String>>>()
    private val validFlows = mutableMapOf<String, MutableStateFlow<Boolean>>()
    private val repliedFlows = mutableMapOf<String, MutableStateFlow<Boolean>>()
    private val errorFlows = mutableMapOf<String, MutableStateFlow<Map<String, String>>>()

    private val folderIds = mutableMapOf<String, Int>()

    private fun getOrCreateErrors(messageId: String): MutableStateFlow<Map<String, String>> {
        val errorsFlow =
            errorFlows.getOrPut(messageId) { MutableStateFlow<Map<String, String>>(emptyMap()) }
        return errorsFlow
    }

    private fun getOrCreateValues(messageId: String): MutableStateFlow<Map<String, String>> {
        val errorsFlow =
            valueFlows.getOrPut(messageId) { MutableStateFlow<Map<String, String>>(emptyMap()) }
        return errorsFlow
    }

    private fun getOrCreateReplied(messageId: String): MutableStateFlow<Boolean> {
        val repliedFlow = repliedFlows.getOrPut(messageId) { MutableStateFlow(false) }
        return repliedFlow
    }

    private fun getOrCreateValid(messageId: String): MutableStateFlow<Boolean> {
        val validFlow = validFlows.getOrPut(messageId) { MutableStateFlow(false) }
        return validFlow
    }

    /**
     * Builds a new map instead of changing the held one, because StateFlow skips assigning a value
     * equal to its current one. A map changed in place and assigned again would emit nothing.
     */
    private fun MutableStateFlow<Map<String, String>>.updateValue(key: String, value: String) {
        val newMutableMap = this.value.toMutableMap()
        newMutableMap[key] = value
        this.value = newMutableMap
    }

    override suspend fun observeReplied(messageId: String): StateFlow<Boolean> {
        return getOrCreateReplied(messageId)
    }

    override suspend fun getValues(messageId: String): Map<String, String> {
        return getOrCreateValues(messageId).value
    }

    override suspend fun observeValues(messageId: String): StateFlow<Map<String, String>> {
        return getOrCreateValues(messageId)
    }

    override suspend fun saveValue(messageId: String, key: String, value: String) {
        // Does nothing when no values flow exists for the message yet. A value saved before
        // inputsFlowable, getValues or observeValues has run is dropped and not validated.
        valueFlows[messageId]?.let {
            it.updateValue(key, value)
            Logger.d("Value updated *")
            // Logs only the non-blank entries of the updated map.
            it.value.filter { v ->
                !v.value.isBlank()
            }.forEach { (key, value) ->
                Logger.d("$key - $value")
            }
            validate(messageId)
        }
    }

    override suspend fun observeValid(messageId: String): StateFlow<Boolean> {
        return getOrCreateValid(messageId)
    }

    override suspend fun submit(folderId: Int, messageId: String) {
        // The values flow must already exist, or the !! throws. Blank values are dropped, so an
        // entry of "" or "  " is not sent. The folder id comes from the caller.
        val form = valueFlows[messageId]!!.value.filter { !it.value.isBlank() }
            .map { FormOutput(it.key, it.value) }

        messagesRepository.submitMessageReplyForm(messageId, folderId, form)
    }

    override suspend fun inputsFlowable(folderId: Int, messageId: String): StateFlow<List<FormInput>> {
        // Once loaded, the inputs are cached. Later calls return the same flow without fetching,
        // so the replied flag and the values seeded from the form are not refreshed.
        val existing = inputFlows[messageId]
        if (existing != null) {
            return existing
        }

        val replyForm = messagesRepository.getMessageReplyForm(folderId, messageId)

        folderIds[messageId] = folderId

        // Reuses a values flow created earlier, for example by observeValues, so its collectors
        // receive the merged map assigned below.
        val currentValues = valueFlows[messageId] ?: MutableStateFlow(emptyMap())

        val currentMap = currentValues.value.toMutableMap().withDefault { "" }

        // Values sent with the form overwrite what was entered before
        replyForm.inputs.filter { it.name != null }.map { Pair(it.name!!, it.value ?: "") }
            .let { currentMap.putAll(it) }

        // A missing replied flag counts as not replied.
        getOrCreateReplied(messageId).value = replyForm.replied ?: false
        val flow = MutableStateFlow(replyForm.inputs)
        // Example: the values were {a: "x", b: "y"} and the form has input a with a null value
        // plus an unnamed input. The map becomes {a: "", b: "y"}, and the unnamed input is
        // skipped.
        currentValues.value = currentMap
        valueFlows[messageId] = currentValues
        inputFlows[messageId] = flow
        return flow
    }

    override suspend fun getInputByName(messageId: String, name: String): FormInput? {
        val inputs = getInputs(messageId)
        // Returns null both when the form is not loaded and when no input has that name.
        return inputs?.firstOrNull { it.name == name }
    }

    override suspend fun observeErrors(messageId: String): StateFlow<Map<String, String>> {
        return getOrCreateErrors(messageId)
    }

    suspend fun getInputs(messageId: String): List<FormInput>? {
        return inputFlows[messageId]?.value
    }

    // Checks the current values against the rules of each input and publishes the errors and validity
    private suspend fun validate(messageId: String) {
        val values = getValues(messageId)
        val errorsFlow = getOrCreateErrors(messageId)
        val validFlow = getOrCreateValid(messageId)
        val errors = mutableMapOf<String, String>()
        // Uses the inputs loaded by inputsFlowable. With none loaded, errors stays empty and the
        // form is marked valid.
        getInputs(messageId)?.forEach { input ->
            val inputName = input.name
            val inputValue = values[inputName] ?: ""
            // This required message can be replaced by a type-specific error later in the same
            // pass.
            if (input.required && inputValue.isBlank()) {
                errors[inputName!!] = Translation.reply.required
            }
            val error = when (input.type) {
                FormInputType.NUMBER -> {
                    // A blank number yields no type error, and a value such as "abc" yields
                    // nanError.
                    val numberValue = inputValue.toDoubleOrNull()
                    if (inputValue.isBlank()) {
                        null
                    } else if (numberValue == null) {
                        inputName!! to Translation.reply.nanError
                    } else {
                        // Limits are compared as doubles and shown in Double form. With minValue 5
                        // and input "3", the message gets "5.0" in place of [VALUE]. A
                        // below-minimum message goes straight into errors, while an above-maximum
                        // one is returned as the pair.
                        if (input.minValue != null && numberValue < input.minValue!!.toDouble()) {
                            errors[inputName!!] =
                                Translation.reply.minValueError.replace(
                                    "[VALUE]",
                                    input.minValue!!.toDouble().toString()
                                )
                        }
                        if (input.maxValue != null && numberValue > input.maxValue!!.toDouble()) {
                            inputName!! to
                                Translation.reply.maxValueError.replace(
                                    "[VALUE]",
                                    input.maxValue!!.toDouble().toString()
                                )
                        } else {
                            null
                        }
                    }
                }

                FormInputType.TEXT, FormInputType.TEXTAREA -> {
                    // Lengths count every character of the raw value, spaces included and even
                    // when blank, so an empty value fails a minLength of 1.
                    if (input.minLength != null && inputValue.length < input.minLength!!.toInt()) {
                        errors[inputName!!] =
                            Translation.reply.minLengthError.replace(
                                "[CHARS]",
                                input.minLength!!.toInt().toString()
                            )
                    }
                    if (input.maxLength != null && inputValue.length > input.maxLength!!.toInt()) {
                        errors[inputName!!] =
                            Translation.reply.maxLengthError.replace(
                                "[CHARS]",
                                input.maxLength!!.toInt().toString()
                            )
                    }
                    // The pattern must match the whole value and is checked only for non-blank
                    // values. A mismatch stores an entry with an empty message, which still marks
                    // the form invalid.
                    if (input.validate != null && inputValue.isNotBlank()) {
                        val regex = Regex(input.validate!!)
                        if(!regex.matches(inputValue)) {
                            inputName!! to ""
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }

                FormInputType.LIST, FormInputType.CHECKBOX -> {
                    // Selected items are the non-empty comma-separated parts, so "a,,b" counts 2
                    // and "" counts 0.
                    val values = inputValue.split(',').filter { it.isNotEmpty() }.size
                    if (input.minLength != null && values < input.minLength!!.toInt()) {
                        // getOrPut keeps a message already stored for this input, such as the
                        // required one, and stores an empty message otherwise.
                        errors.getOrPut(inputName!!) { "" }
                    }
                    if (input.maxLength != null && values > input.maxLength!!.toInt()) {
                        inputName!! to ""
                    } else {
                        null
                    }
                }

                else -> {
                    null
                }
            }
            // The pair from the `when` is written last, so it replaces any message already stored
            // for this input. A blank value is left to the required check.
            if (error != null) {
                errors[error.first] = error.second
            }
        }
        errorsFlow.value = errors
        // Validity means only that there are no entries, so an entry with an empty message still
        // makes the form invalid.
        validFlow.value = errors.isEmpty()
    }
}
