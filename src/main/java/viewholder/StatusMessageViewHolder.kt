/*
 * Renders a home-screen control as message rows using the same layout as the plain message rows,
 * adding an urgent label for important statuses and marking the circle selected. One view per item
 * is inflated and appended to the inherited container. Each tap calls onItemClick with that item
 * and the channel, and a null list adds nothing.
 */
package viewholder

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.home.Control
import dk.torberel.app.domain.models.home.Item
import app.state.TorberelFormatter
import kotlin.reflect.KFunction2
import sv.torberel.activities.R

class StatusMessageViewHolder(channel: Channel, control: Control, view: View, inflater: LayoutInflater, private val formatter: TorberelFormatter, val onItemClick: KFunction2<Item, Channel, Unit>) :
        ControlViewHolder(channel, control, view, inflater) {

    override fun bind() {
        val list = control.items
        if (list != null) {
            for (item in list) {
                val v = inflater.inflate(R.layout.viewholder_home_message, container, false)
                val title = v.findViewById<TextView>(R.id.titleTv)
                val subTitle = v.findViewById<TextView>(R.id.subTitleTv)
                val date = v.findViewById<TextView>(R.id.dateTv)
                val circle = v.findViewById<ImageView>(R.id.circleIv)
                val urgent = v.findViewById<TextView>(R.id.urgentTv)
                val divider = v.findViewById<View>(R.id.dividerV)
                val topDivider = v.findViewById<View>(R.id.topDividerV)

                // Every view lookup here uses safe calls, so a layout lacking any of these ids
                // skips that step instead of throwing.
                divider?.visibility = View.GONE
                topDivider?.visibility = View.VISIBLE

                val status = item.status

                // The urgent label is made visible and filled only when the status exists and is
                // important; otherwise it keeps its layout defaults.
                if (status != null) {
                    val important = status.important
                    if (important) {
                        urgent?.visibility = View.VISIBLE
                        urgent?.text = status.title
                    }
                }
                title?.text = item.title
                subTitle?.text = item.description
                date?.text = formatter.formatDate(item)
                // The circle is marked selected on every row, whatever the item's status.
                circle?.isSelected = true

                if (circle != null) {
                    if (item.image != null) {
                        Glide.with(v.context).load(item.image?.url).into(circle)
                    }
                }

                // The listener captures this holder and reads its channel at the moment the row is
                // tapped.
                v.setOnClickListener(StatusMessageClickListener(item, this))
                container.addView(v)
            }
        }
    }

    private class StatusMessageClickListener(private val item: Item, private val holder: StatusMessageViewHolder): View.OnClickListener{
        override fun onClick(v: View?) {
            holder.onItemClick.invoke(item, holder.channel)
        }

    }
}
