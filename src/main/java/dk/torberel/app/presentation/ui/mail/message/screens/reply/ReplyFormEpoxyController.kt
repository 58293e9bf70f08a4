/*
 * Turns the reply form's data into Epoxy rows. setData stores the inputs, values, errors and
 * validity, then asks for a rebuild. buildModels adds rows for each named input according to its
 * type, each keyed by the input's name (options by "name/option"), and ends with the submit row.
 * User actions never change the stored data. They only go out through the Callbacks, and the rows
 * change only when setData is called again.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.reply

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import app.binding.CheckBoxBinding
import app.binding.FormButtonBinding
import app.binding.TextFieldBinding
import app.binding.TextViewBinding
import com.airbnb.epoxy.EpoxyController
import dk.torberel.app.domain.models.formreply.FormInput
import dk.torberel.app.domain.models.formreply.FormInputType
import dk.torberel.app.presentation.viewbinding.epoxy.EpoxyBindingModel
import dk.torberel.app.presentation.viewbinding.epoxy.add
import forminput.FormInputDateTimeModel
import forminput.FormInputDescriptionModel
import forminput.FormInputDropDownModel
import forminput.FormInputLinkModel
import sv.torberel.activities.R
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The reply form's rows: one per input (by its type), then the send button, which is enabled
 * only while the form is valid. Values and errors are keyed by the input's name.
 */
class ReplyFormEpoxyController : EpoxyController()
{
    /**
     * Every callback but onLinkClicked and onSubmit gets the input's name first. onCheckChange
     * serves both a dropdown choice and an option tap.
     */
    class Callbacks(
            val onLinkClicked: (String) -> Unit,
            val onCheckChange: (String, String) -> Unit,
            val onDateClicked: (String, Date?) -> Unit,
            val onTimeClicked: (String, Date?) -> Unit,
            val onValueChanged: (String, String) -> Unit,
            val onSubmit: () -> Unit
    )

    /**
     * Null until setCallback is called. Until then buildModels adds nothing.
     */
    private var callbacks: Callbacks? = null
    private var inputs: List<FormInput>? = null
    private var outputs: Map<String, String>? = null
    private var errors: Map<String, String>? = null
    /**
     * Decides whether the submit button is enabled.
     */
    private var valid = false

    fun setCallback(callbacks: Callbacks)
    {
        this.callbacks = callbacks
    }

    fun setData(inputs: List<FormInput>?, outputs: Map<String, String>?, errors: Map<String, String>?, valid: Boolean)
    {
        this.inputs = inputs
        this.outputs = outputs
        this.errors = errors
        this.valid = valid
        // Schedules buildModels; nothing on screen changes without it.
        requestModelBuild()
    }

    override fun buildModels()
    {
        // Without callbacks or inputs no row is built, not even the submit button. Inputs without
        // a name are skipped.
        val cb = callbacks ?: return
        val inputs = inputs ?: return
        inputs.forEach { input ->
            val name = input.name ?: return@forEach
            // An input without a stored value shows as empty.
            val value = outputs?.get(name).orEmpty()
            // An empty error string counts as no error, so no error is shown.
            val error = errors?.get(name)?.takeIf { it.isNotEmpty() }
            when (input.type)
            {
                // A description without a label shows the input's value instead.
                FormInputType.DESCRIPTION -> add(name, FormInputDescriptionModel(input.label ?: input.value))
                // A link click reports the input's value; a link without one does nothing.
                FormInputType.LINK -> add(name, FormInputLinkModel(input.label) { input.value?.let(cb.onLinkClicked) })
                FormInputType.TEXT, FormInputType.TEXTAREA, FormInputType.NUMBER ->
                    add(name, TextModel(name, input.label ?: name, value, error, input.type, cb.onValueChanged))
                FormInputType.DROPDOWN ->
                {
                    // The first entry is "nothing chosen"
                    val options = listOf("") + input.options.orEmpty()
                    // The selected index comes from the value. With options ["", "a", "b"] and
                    // value "b" it is 2. An empty or unknown value gives -1, which is raised to 0,
                    // the empty entry.
                    add(name, FormInputDropDownModel(false, input.label ?: name, options, options.indexOf(value).coerceAtLeast(0), error, object : AdapterView.OnItemSelectedListener
                    {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long)
                        {
                            // Skips a selection equal to the stored value, such as the spinner
                            // reporting its initial position, so the current choice is not sent
                            // back.
                            if (options[position] != value) cb.onCheckChange(name, options[position])
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }))
                }
                FormInputType.RADIOBOX, FormInputType.CHECKBOX, FormInputType.LIST ->
                {
                    add(name, FormInputDescriptionModel(input.label ?: name))
                    // The value holds the chosen options separated by commas. For example "a,,b"
                    // gives [a, b], and an empty value gives none.
                    val chosen = value.split(',').filter { it.isNotEmpty() }
                    input.options.orEmpty().forEach { option ->
                        add("$name/$option", OptionModel(option, option in chosen) { cb.onCheckChange(name, option) })
                    }
                    // One error row follows the options rather than one per option.
                    error?.let { add("$name/error", ErrorModel(it)) }
                }
                FormInputType.DATE, FormInputType.DATETIME ->
                {
                    // The input's own format wins. Otherwise DATE values parse with a date-only
                    // pattern and DATETIME values with a date and minutes pattern.
                    val pattern = input.format ?: if (input.type == FormInputType.DATE) "yyyy-MM-dd" else "yyyy-MM-dd HH:mm"
                    // An empty or unparsable value gives a null date, so both texts are empty and
                    // the pickers get null.
                    val date = runCatching { SimpleDateFormat(pattern).parse(value) }.getOrNull()
                    val dateText = date?.let { SimpleDateFormat("yyyy-MM-dd").format(it) }.orEmpty()
                    // Only DATETIME shows a time. For DATE, timeText stays empty.
                    val timeText = date?.takeIf { input.type == FormInputType.DATETIME }?.let { SimpleDateFormat("HH:mm").format(it) }.orEmpty()
                    // A DATE input gets no time click handler.
                    add(name, FormInputDateTimeModel(dateText, timeText, error, { cb.onDateClicked(name, date) },
                            if (input.type == FormInputType.DATETIME) ({ cb.onTimeClicked(name, date) }) else null))
                }
                else -> {}
            }
        }
        // Added after all the inputs, keyed "submit".
        add("submit", SubmitModel(valid, cb.onSubmit))
    }

    // A text field; TEXTAREA takes several lines and NUMBER numbers. Typing reports the value.
    private data class TextModel(val name: String, val label: String, val value: String, val error: String?, val type: FormInputType?, val onValueChanged: (String, String) -> Unit) :
            EpoxyBindingModel<TextFieldBinding>(R.layout.view_holder_form_input_text)
    {
        /**
         * A recycled field still carries the watcher from its last bind. Removing it first keeps
         * watchers from piling up, and keeps the setText below from reporting the old input's
         * name.
         */
        override fun TextFieldBinding.bind()
        {
            (textEdit.getTag(R.id.textEt) as? TextWatcher)?.let { textEdit.removeTextChangedListener(it) }
            textEdit.hint = label
            // The input type is picked from the switch-map entry for the type's ordinal, and a
            // null type reads entry 0. Entries other than 1 and 2 give plain text.
            textEdit.inputType = when (FormInputTypeSwitchMap.`$SwitchMap$dk$torberel$app$domain$models$formreply$FormInputType`[type?.ordinal ?: 0])
            {
                1 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                2 -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
                else -> InputType.TYPE_CLASS_TEXT
            }
            // Setting the same text again would move the cursor to the start
            if (textEdit.text?.toString() != value) textEdit.setText(value)
            // A null error clears any error left on a recycled field.
            textLayout.error = error
            val watcher = object : TextWatcher
            {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?)
                {
                    onValueChanged(name, s?.toString().orEmpty())
                }
            }
            textEdit.addTextChangedListener(watcher)
            // Kept in the tag under R.id.textEt so the next bind can find and remove it.
            textEdit.setTag(R.id.textEt, watcher)
        }
    }

    // One choice of a RADIOBOX, CHECKBOX or LIST; tapping it toggles the choice.
    private data class OptionModel(val option: String, val checked: Boolean, val onClick: () -> Unit) :
            EpoxyBindingModel<CheckBoxBinding>(R.layout.view_holder_form_input_checkbox)
    {
        override fun CheckBoxBinding.bind()
        {
            checkbox.text = option
            // The checked state comes from the stored value on each bind, not from earlier taps.
            checkbox.isChecked = checked
            checkbox.setOnClickListener { onClick() }
        }
    }

    private data class ErrorModel(val error: String) : EpoxyBindingModel<TextViewBinding>(R.layout.view_holder_form_input_error)
    {
        override fun TextViewBinding.bind()
        {
            labelTv.text = error
        }
    }

    private data class SubmitModel(val enabled: Boolean, val onSubmit: () -> Unit) : EpoxyBindingModel<FormButtonBinding>(R.layout.view_holder_form_input_submit)
    {
        override fun FormButtonBinding.bind()
        {
            formButton.isEnabled = enabled
            // The listener checks enabled again, so a click on a disabled button never submits.
            formButton.setOnClickListener { if (enabled) onSubmit() }
        }
    }
}
