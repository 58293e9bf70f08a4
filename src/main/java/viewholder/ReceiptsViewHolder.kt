package viewholder

import android.view.LayoutInflater
import android.view.View
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.home.Control
import dk.torberel.app.domain.models.home.Item
import app.state.TorberelFormatter
import kotlin.reflect.KFunction2

/**
 * One row per receipt: the shop (title), the amount (description) and the date.
 */
class ReceiptsViewHolder(channel: Channel, control: Control, view: View, inflater: LayoutInflater, formatter: TorberelFormatter, onItemClick: KFunction2<Item, Channel, Unit>) :
        ItemRowsViewHolder(channel, control, view, inflater, formatter, onItemClick)
