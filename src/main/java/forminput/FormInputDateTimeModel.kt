/*
 * Binds a date field and a time field into a DateTimeFormBinding, showing the given strings and
 * forwarding taps to optional callbacks instead of accepting typed input. Each field wires both
 * its outer layout and its edit text to the same callback, and equals, hashCode and toString cover
 * all five constructor values.
 */
package forminput

import app.binding.DateTimeFormBinding
import dk.torberel.app.presentation.viewbinding.epoxy.EpoxyBindingModel

class FormInputDateTimeModel constructor (private val date: String, private val time: String, private val error: String? = null, val onClickDate: Function0<Unit>? = null, val onClickTime: Function0<Unit>? = null) :
  EpoxyBindingModel<DateTimeFormBinding>(sv.torberel.activities.R.layout.view_holder_form_input_date_time) {
    override fun DateTimeFormBinding.bind() {
        val binding = this
        val dateLayout = binding.dateTil
        // Both the layout and its edit text call onClickDate, so a tap on either part reaches it;
        // a null callback makes the tap do nothing.
        dateLayout.setOnClickListener {
            onClickDate?.invoke()
        }
        val dateTextLayout = binding.dateTil
        dateTextLayout.setEnabled(true)
        val editTextDate = binding.dateEt
        editTextDate.setOnClickListener {
            onClickDate?.invoke()
        }
        editTextDate.setInputType(0)
        editTextDate.setText(date)
        val timeTextLayout = binding.timeTil
        timeTextLayout.setOnClickListener {
            onClickTime?.invoke()
        }
        val editTextTime = binding.timeEt
        editTextTime.setOnClickListener {
            onClickTime?.invoke()
        }
        // Only the time layout receives the error; the date layout never has an error set on it.
        timeTextLayout.setError(error)
        editTextTime.setText(time)
        editTextTime.setInputType(0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            if (other is FormInputDateTimeModel) {
                // Kotlin lambdas compare by identity, so models with equal text but distinct
                // callback instances are unequal.
                return this.date == other.date && this.time == other.time && this.error == other.error && this.onClickDate == other.onClickDate && this.onClickTime == other.onClickTime
            }
            return false
        }
    }

    override fun hashCode(): Int {
        var result = this.date.hashCode()
        result = 31 * result + this.time.hashCode()
        result = 31 * result + (this.error?.hashCode() ?: 0)
        result = 31 * result + (this.onClickDate?.hashCode() ?: 0)
        result = 31 * result + (this.onClickTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FormInputDateTimeModel(date=${this.date}, time=${this.time}, error=${this.error}, onClickDate=${this.onClickDate}, onClickTime=${this.onClickTime})"
    }
}
