package viewholder

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.ImageView
import com.bumptech.glide.Glide
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.home.Control
import dk.torberel.app.domain.models.home.Item
import app.state.TorberelFormatter
import kotlin.reflect.KFunction2
import sv.torberel.activities.R

class NewsViewHolder(channel: Channel, control: Control, view: View, inflater: LayoutInflater, private val formatter: TorberelFormatter, val onItemClick: KFunction2<Item, Channel, Unit>) :
        ControlViewHolder(channel, control, view, inflater) {

    /**
     * One row per news item: headline, teaser text and date, with the item's image when it has one.
     */
    override fun bind() {
        for (item in control.items ?: emptyList()) {
            val v = inflater.inflate(R.layout.viewholder_home_message, container, false)
            v.findViewById<TextView>(R.id.titleTv).text = item.title
            v.findViewById<TextView>(R.id.subTitleTv).text = item.description
            v.findViewById<TextView>(R.id.dateTv).text = formatter.formatDate(item)
            v.findViewById<View>(R.id.dividerV).visibility = View.GONE
            item.image?.url?.let { url -> Glide.with(v.context).load(url).into(v.findViewById<ImageView>(R.id.circleIv)) }
            v.setOnClickListener { onItemClick.invoke(item, channel) }
            container.addView(v)
        }
    }
}
