/*
 * Binds one optional label string into the labelTv text view of a TextViewBinding; equality, hash
 * and string form depend on the label alone.
 */
package forminput

import app.binding.TextViewBinding
import dk.torberel.app.presentation.viewbinding.epoxy.EpoxyBindingModel

class FormInputDescriptionModel constructor (private val label: String?) :
  EpoxyBindingModel<TextViewBinding>(sv.torberel.activities.R.layout.view_holder_form_input_description) {
    override fun TextViewBinding.bind() {
        val binding = this
        val textView = binding.labelTv
        textView.setText(label)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            if (other is FormInputDescriptionModel) {
                return this.label == other.label
            }
            return false
        }
    }

    override fun hashCode(): Int {
        // A null label hashes to 0, which keeps this consistent with equals treating two null
        // labels as equal.
        return this.label?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "FormInputDescriptionModel(label=${this.label})"
    }
}
