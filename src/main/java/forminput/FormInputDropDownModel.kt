/*
 * Binds a labelled spinner with an optional error line into a DropdownFieldBinding. bind fills the
 * spinner's adapter with the options, shows or hides the error, and applies the read-only flag and
 * then the selected position. The caller's OnItemSelectedListener is attached last. equals and
 * hashCode cover all six constructor values, including the listener.
 */
package forminput

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import app.binding.DropdownFieldBinding
import dk.torberel.app.presentation.viewbinding.epoxy.EpoxyBindingModel

class FormInputDropDownModel constructor (private val readonly: Boolean = false, private val label: String?, private val options: List<String>, private val selectedPosition: Int, private val error: String? = null, private val onItemSelectedListener: AdapterView.OnItemSelectedListener) :
  EpoxyBindingModel<DropdownFieldBinding>(sv.torberel.activities.R.layout.view_holder_form_input_dropdown) {
    override fun DropdownFieldBinding.bind() {
        val binding = this
        val labelText = binding.labelTv
        labelText.setText(label)
        val dropdown = binding.dropdownSpr
        val adapter = dropdown.adapter
        val dropdownAdapter = adapter as? ArrayAdapter<String>
        // A recycled view may already hold an ArrayAdapter, which is refilled in place; otherwise
        // a new one is created on the root view's context.
        if (dropdownAdapter == null) {
            val root = binding.root
            // The options are copied to a mutable list because the refill path later calls clear
            // and addAll on this adapter's backing list.
            val dropdownAdapter1 = ArrayAdapter(root.context, android.R.layout.simple_spinner_item, options.toMutableList())
            dropdownAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            dropdown.setAdapter(dropdownAdapter1)
        } else {
            dropdownAdapter.clear()
            dropdownAdapter.addAll(options)
            dropdownAdapter.notifyDataSetChanged()
        }
        val errorText = binding.errorTv
        val visibility: Int
        // A non-null error, even an empty one, makes the error text visible; null hides it with
        // GONE so it takes no space.
        if (error != null) {
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
        errorText.setVisibility(visibility)
        errorText.setText(error)
        dropdown.setEnabled(!readonly)
        // The listener is removed while the stored position is applied and set again afterwards,
        // so the selection is made without the previously attached listener in place.
        dropdown.setOnItemSelectedListener(null)
        dropdown.setSelection(selectedPosition)
        dropdown.setOnItemSelectedListener(onItemSelectedListener)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            if (other is FormInputDropDownModel) {
                return this.readonly == other.readonly && this.label == other.label && this.options == other.options && this.selectedPosition == other.selectedPosition && this.error == other.error && this.onItemSelectedListener == other.onItemSelectedListener
            }
            return false
        }
    }

    override fun hashCode(): Int {
        var result = if (this.readonly) 1 else 0
        result = 31 * result + (this.label?.hashCode() ?: 0)
        result = 31 * result + this.options.hashCode()
        result = 31 * result + this.selectedPosition.hashCode()
        result = 31 * result + (this.error?.hashCode() ?: 0)
        result = 31 * result + this.onItemSelectedListener.hashCode()
        return result
    }

    override fun toString(): String {
        return "FormInputDropDownModel(readonly=${this.readonly}, label=${this.label}, options=${this.options}, selectedPosition=${this.selectedPosition}, error=${this.error}, onItemSelectedListener=${this.onItemSelectedListener})"
    }
}
