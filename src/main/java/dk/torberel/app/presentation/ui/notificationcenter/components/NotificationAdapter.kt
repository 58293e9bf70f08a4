/*
 * Shows notification rows in a RecyclerView. setItems replaces the whole list and redraws every
 * row. Each holder binds the title, body, formatted received date and an image loaded with Glide,
 * and passes row taps to onItemClickListener. Only the last row shows the full-width divider
 * instead of the inset one.
 */
package dk.torberel.app.presentation.ui.notificationcenter.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.notification.NotificationOverviewItem
import app.state.TorberelFormatter
import sv.torberel.activities.R

class NotificationAdapter(private val formatter: TorberelFormatter) : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>(){

    /**
     * Holds a copy of the caller's data, because setItems copies elements in, so later changes to
     * the caller's list do not reach the adapter.
     */
    private val items = mutableListOf<NotificationOverviewItem>()
    /**
     * The listener is read at click time rather than bind time, so assigning it after rows are
     * bound still takes effect.
     */
    var onItemClickListener : ((item: NotificationOverviewItem)->Unit)? = null

    override fun onBindViewHolder(holder: NotificationViewHolder, p: Int) {
        // With three items, only position 2 is passed true.
        holder.bind(items[p], p == items.size-1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): NotificationViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_notifications_row, parent, false)
        return NotificationViewHolder(view)
    }

    fun setItems(data: List<NotificationOverviewItem>) {
        items.clear()
        items.addAll(data)
        // Every row is rebound after a replacement, with no per-item change animations.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class NotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val headerTextView: TextView = itemView.findViewById(ViewIds.headerTv)
        private val subHeaderTextView: TextView = itemView.findViewById(ViewIds.subHeaderTv)
        private val dateTextView: TextView = itemView.findViewById(ViewIds.dateTv)
        private val imageView: ImageView = itemView.findViewById(ViewIds.imageIv)
        private val divider: View = itemView.findViewById(ViewIds.divider)
        private val fullDivider: View = itemView.findViewById(ViewIds.fullDivivider)
        private val container: ConstraintLayout = itemView.findViewById(ViewIds.containerCl)
        private val urgentTextView: TextView = itemView.findViewById(ViewIds.urgentTv)

        fun bind(data: NotificationOverviewItem, isLast: Boolean) {
            // Exactly one of the two dividers is visible for any row.
            divider.visibility = if(!isLast) View.VISIBLE else View.GONE
            fullDivider.visibility = if(isLast) View.VISIBLE else View.GONE
            // Reset explicitly on each bind, because recycled rows keep whatever visibility they
            // had before.
            urgentTextView.visibility = View.GONE

            // A row with no received date hides its date field.
            dateTextView.visibility = if(data.received != null) View.VISIBLE else View.GONE
            dateTextView.text = formatter.formatDate(data.received)
            headerTextView.text = data.title
            subHeaderTextView.text = data.body

            // Loading into the same ImageView replaces any request or image left from a recycled
            // row.
            Glide.with(imageView).load(data.image?.url).into(imageView)
            // The click handler captures this row's item, so each rebind replaces it with the
            // current item.
            container.setOnClickListener {
                onItemClickListener?.invoke(data)
            }
        }
    }
}
