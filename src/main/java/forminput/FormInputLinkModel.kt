/*
 * Binds a single button into a FormButtonBinding, setting its text from label and forwarding
 * clicks to an optional onClick callback.
 */
package forminput

import app.binding.FormButtonBinding
import dk.torberel.app.presentation.viewbinding.epoxy.EpoxyBindingModel

class FormInputLinkModel constructor (private val label: String? = null, val onClick: Function0<Unit>? = null) :
  EpoxyBindingModel<FormButtonBinding>(sv.torberel.activities.R.layout.viewholder_form_input_link) {
    override fun FormButtonBinding.bind() {
        val binding = this
        val formButton = binding.formButton
        // The handler is installed on every bind and calls onClick only when it is non-null, so a
        // model without a callback gives a button whose taps do nothing.
        formButton.setOnClickListener {
            onClick?.invoke()
        }
        formButton.setText(label)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            if (other is FormInputLinkModel) {
                return this.label == other.label && this.onClick == other.onClick
            }
            return false
        }
    }

    override fun hashCode(): Int {
        val result = this.label?.hashCode() ?: 0
        return 31 * result + (this.onClick?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "FormInputLinkModel(label=${this.label}, onClick=${this.onClick})"
    }
}
