package viewholder

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.home.Control
import dk.torberel.app.domain.models.home.Item
import app.state.TorberelFormatter
import kotlin.reflect.KFunction2
import sv.torberel.activities.R

/**
 * One row per news item: headline, teaser text and date, with the item's image when it has one.
 */
class NewsViewHolder(channel: Channel, control: Control, view: View, inflater: LayoutInflater, formatter: TorberelFormatter, onItemClick: KFunction2<Item, Channel, Unit>) :
        ItemRowsViewHolder(channel, control, view, inflater, formatter, onItemClick) {
    override fun bindRow(row: View, item: Item) {
        item.image?.url?.let { url -> Glide.with(row.context).load(url).into(row.findViewById<ImageView>(R.id.circleIv)) }
    }
}
