/*
 * Renders a home-screen control as a list of message rows, one inflated view per item, each
 * showing title, description, a formatted date and an optional image. Taps are forwarded to
 * onItemClick with the tapped item and the channel. bind appends to the inherited container, so
 * calling it again adds the rows a second time, and a null or empty list adds nothing.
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

class MessageViewHolder(channel: Channel, control: Control, view: View, inflater: LayoutInflater, private val formatter: TorberelFormatter, val onItemClick: KFunction2<Item, Channel, Unit>) :
        ControlViewHolder(channel, control, view, inflater) {

    override fun bind() {
        val list = control.items
        if (list != null) {
            for (item in list) {
                val v = inflater.inflate(R.layout.viewholder_home_message, container, false)
                val title = v.findViewById<TextView>(R.id.titleTv)
                val subtitle = v.findViewById<TextView>(R.id.subTitleTv)
                val date = v.findViewById<TextView>(R.id.dateTv)
                val circle = v.findViewById<ImageView>(R.id.circleIv)
                val bottomDivider = v.findViewById<View>(R.id.dividerV)
                val topDivider = v.findViewById<View>(R.id.topDividerV)

                // Every row, first or last, hides its bottom divider and shows its top one, so
                // rows are separated only by the dividers above them.
                bottomDivider.visibility = View.GONE
                topDivider.visibility = View.VISIBLE
                title.text = item.title
                subtitle.text = item.description
                // The formatter receives the whole item, not just a date field.
                date.text = formatter.formatDate(item)

                if (circle != null) {
                    // Only the image object is checked here, not its url. An item without an image
                    // leaves the circle showing whatever the layout provides.
                    if (item.image != null) {
                        Glide.with(v.context).load(item.image?.url).into(circle)
                    }
                }

                // Each row gets its own listener bound to its item, so a tap reports the item that
                // row was built from.
                v.setOnClickListener(MessageClickListener(item, this))
                container.addView(v)
            }
        }
    }

    private class MessageClickListener(private val item: Item, private val holder: MessageViewHolder): View.OnClickListener{
        override fun onClick(v: View?) {
            holder.onItemClick.invoke(item, holder.channel)
        }

    }
}
