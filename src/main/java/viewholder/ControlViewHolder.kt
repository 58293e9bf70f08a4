package viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.home.Control
import sv.torberel.activities.R

/**
 * Shows one control of a channel inside the channel's card (view): bind adds the control's rows to
 * the card's item area (container), and showProgress toggles the card's loading shimmer.
 */
abstract class ControlViewHolder(val channel: Channel, val control: Control, val view: View, val inflater: LayoutInflater)
{
    val container: ViewGroup = view.findViewById(R.id.channelItemLl)

    abstract fun bind()

    fun showProgress(show: Boolean)
    {
        view.findViewById<View>(R.id.shimmerContainer)?.visibility = if (show) View.VISIBLE else View.GONE
    }
}
