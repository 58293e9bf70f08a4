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

/**
 * The rows that the news, notifications and receipts controls share: one row per item with its
 * title, description and date; a tap hands the item and its channel on.
 */
abstract class ItemRowsViewHolder(channel: Channel, control: Control, view: View, inflater: LayoutInflater, private val formatter: TorberelFormatter, val onItemClick: KFunction2<Item, Channel, Unit>) :
        ControlViewHolder(channel, control, view, inflater) {

    override fun bind() {
        for (item in control.items ?: emptyList()) {
            val v = inflater.inflate(R.layout.viewholder_home_message, container, false)
            v.findViewById<TextView>(R.id.titleTv).text = item.title
            v.findViewById<TextView>(R.id.subTitleTv).text = item.description
            v.findViewById<TextView>(R.id.dateTv).text = formatter.formatDate(item)
            v.findViewById<View>(R.id.dividerV).visibility = View.GONE
            bindRow(v, item)
            v.setOnClickListener { onItemClick.invoke(item, channel) }
            container.addView(v)
        }
    }

    /** What a control adds to its row beside the shared texts. */
    protected open fun bindRow(row: View, item: Item) {}
}
