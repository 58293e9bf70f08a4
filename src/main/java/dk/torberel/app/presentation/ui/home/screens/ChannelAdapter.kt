/*
 * Lists channels in a RecyclerView, with each row showing a channel's name and logo and passing
 * taps to the optional onChannelClick callback. setChannels copies the given list into the
 * adapter's own list and redraws every row, and each bind reads one channel from that copy by
 * position.
 */
package dk.torberel.app.presentation.ui.home.screens

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.extensions.inflate
import com.bumptech.glide.Glide
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.channel.Channel
import sv.torberel.activities.R

class ChannelAdapter(
    private val onChannelClick: ((channel: Channel) -> Unit)?
) :
        RecyclerView.Adapter<ChannelAdapter.ChannelViewHolder>()
{
    /**
     * Only setChannels changes this list, so later edits to the caller's list reach the adapter
     * only when setChannels is called again.
     */
    private val channels = ArrayList<Channel>()

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int)
    {
        holder.bind(channels[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder
    {
        return ChannelViewHolder(parent.inflate(R.layout.viewholder_channel_small_cards, false))
    }

    override fun getItemId(position: Int): Long
    {
        // The row id is the channel's id widened to Long.
        return channels[position].id.toLong()
    }

    fun setChannels(channels: List<Channel>)
    {
        this.channels.clear()
        this.channels.addAll(channels)
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int
    {
        return channels.size
    }

    inner class ChannelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {

        fun bind(channel: Channel)
        {
            // The listener is replaced on each bind, so a recycled row reports the channel it
            // shows now.
            itemView.setOnClickListener { onChannelClick?.invoke(channel) }
            itemView.findViewById<TextView?>(ViewIds.channelNameTv)?.text = channel.name
            // With no logo, the pending Glide load is cleared and the image emptied; without this,
            // a recycled row would keep the previous channel's logo. A missing context or image
            // view skips the load.
            channel.logo?.let { logo ->
                itemView.findViewById<ImageView?>(ViewIds.channelLogoIv)?.let { iv ->
                    itemView.context?.let { context -> Glide.with(context).load(logo.url).into(iv) }
                }
            } ?: itemView.findViewById<ImageView?>(ViewIds.channelLogoIv)?.let { iv ->
                Glide.with(iv).clear(iv)
                iv.setImageDrawable(null)
            }
        }
    }
}
