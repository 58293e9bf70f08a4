package viewholder

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.home.Control
import dk.torberel.app.domain.models.home.Item
import app.state.TorberelFormatter
import kotlin.reflect.KFunction2
import sv.torberel.activities.R

class ReceiptsViewHolder(channel: Channel, control: Control, view: View, inflater: LayoutInflater, private val formatter: TorberelFormatter, val onItemClick: KFunction2<Item, Channel, Unit>) :
        ControlViewHolder(channel, control, view, inflater) {

    /**
     * One row per receipt: the shop (title), the amount (description) and the date.
     */
    override fun bind() {
        for (item in control.items ?: emptyList()) {
            val v = inflater.inflate(R.layout.viewholder_home_message, container, false)
            v.findViewById<TextView>(R.id.titleTv).text = item.title
            v.findViewById<TextView>(R.id.subTitleTv).text = item.description
            v.findViewById<TextView>(R.id.dateTv).text = formatter.formatDate(item)
            v.findViewById<View>(R.id.dividerV).visibility = View.GONE
            v.setOnClickListener { onItemClick.invoke(item, channel) }
            container.addView(v)
        }
    }
}
