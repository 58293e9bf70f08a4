/*
 * Renders channel search results as rows showing name, payoff, logo and either an installed mark
 * or an install button. Assigning channels replaces the whole list and rebinds every row, and both
 * a row's click and its button's click pass that row's channel to onItemClickListener. Views are
 * looked up by id and may be absent, so each binding step skips any view the layout lacks.
 */
package dk.torberel.app.presentation.ui.channels.screens.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.channel.Channel
import sv.torberel.activities.R

class ChannelSearchAdapter : RecyclerView.Adapter<ChannelSearchAdapter.ViewHolder>() {

    /**
     * Finds its views once per holder; each later bind reuses them for whichever channel lands in
     * the recycled row.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView? = itemView.findViewById(ViewIds.channelTitle)
        private val payoffView: TextView? = itemView.findViewById(ViewIds.channelPayoff)
        private val logoView: ImageView? = itemView.findViewById(ViewIds.channelLogo)
        private val dividerView: View? = itemView.findViewById(ViewIds.channelDivider)
        private val installedIcon: ImageView? = itemView.findViewById(ViewIds.channelInstalledIcon)
        private val installButton: AppCompatButton? = itemView.findViewById(ViewIds.channelInstallButton)
        private val rootLayout: ConstraintLayout? = itemView.findViewById(ViewIds.channelRoot)

        fun bind(data: Channel, last: Boolean)
        {
            titleView?.text = data.name
            payoffView?.text = data.payoff
            // The last row hides its divider so no line trails the list.
            dividerView?.isVisible = !last

            installedIcon?.isVisible = data.installed
            installButton?.isVisible = !data.installed
            // The root is disabled for channels that are not installed, and a disabled view does
            // not respond to clicks, so such rows take clicks through the install button instead.
            rootLayout?.isEnabled = data.installed

            rootLayout?.setOnClickListener({
                onItemClickListener?.invoke(data)
            })

            installButton?.setOnClickListener({
                onItemClickListener?.invoke(data)
            })

            if (logoView != null)
            {
                // Calling into() on a reused view replaces the request for the channel that row
                // showed before.
                val glideRequest = Glide.with(logoView)
                glideRequest.load(data.logo?.url)
                       .into(logoView)

            }
        }
    }

    var channels: List<Channel> = listOf()
        set(value) {
            field = value
            // Every assignment redraws all rows, even when only a few channels changed.
            notifyDataSetChanged()
        }

    var onItemClickListener: ((Channel) -> Unit)? = null

    // The search screen's call for assigning channels (the property's own setter has the JVM name).
    @JvmName("assignChannels")
    fun setChannels(channels: List<Channel>)
    {
        this.channels = channels
    }

    override fun onBindViewHolder(holder: ChannelSearchAdapter.ViewHolder, position: Int)
    {
        // Marks the final position; for example, with 3 channels only position 2 gets last = true.
        holder.bind(channels[position], position == channels.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelSearchAdapter.ViewHolder
    {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.viewholder_channel_search, parent, false))
    }

    override fun getItemCount(): Int
    {
        return channels.size
    }

}
