/*
 * Shows a list of payment options as rows with an icon and a name, and reports the tapped option
 * to a listener. The adapter reads the shared mutable list by position, both for the item count
 * and for binding each row. Each row picks its icon from the option type. On a click it disables
 * itself, calls the listener, then re-enables itself after a delay launched on the supplied scope.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.message.payment.PaymentOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sv.torberel.activities.R

/**
 * The list is read live by index and size, so any change to it must be followed by the matching
 * RecyclerView notify call.
 */
class PaymentOptionsAdapter(private val options: MutableList<PaymentOption>, val listener: PaymentOptionListener, val scope: CoroutineScope) : RecyclerView.Adapter<PaymentOptionsAdapter.ViewHolder>()
{
    interface PaymentOptionListener
    {
        fun onPaymentOptionSelected(paymentOption: PaymentOption)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        holder.bindView(options[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_payment_option, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = options.size

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)
    {
        fun bindView(paymentOption: PaymentOption)
        {
            // Only the Betalingsservice type gets the alternative icon; every other type shows the
            // generic payment icon.
            val icon = if (paymentOption.type() == PaymentOption.Type.Betalingsservice) R.drawable.icon_48_alternative_bs_white else R.drawable.icon_48_payment_white
            view.findViewById<ImageView>(ViewIds.paymentOptionIv).setImageResource(icon)
            view.findViewById<TextView>(ViewIds.paymentOptionTv).text = paymentOption.name
            view.setOnClickListener {
                //Disable click so that no multi click can happen
                view.isEnabled = false
                listener.onPaymentOptionSelected(paymentOption)
                // Re-enabling runs on the main dispatcher because it touches the view; if the
                // scope is cancelled during the delay, the view stays disabled.
                scope.launch(Dispatchers.Main) {
                    delay(500)
                    view.isEnabled = true
                }
            }
        }
    }
}
