/*
 * RecyclerView adapter for the host list, keeping its own copy of the strings passed to
 * replaceItems. Each row shows a host and two buttons. Their clicks call testListener or
 * removeListener with that row's host, and the activity routes these to the presenter.
 * replaceItems does not notify, so callers must refresh the view afterwards.
 */
package dk.torberel.app.presentation.ui.debug.screens.dnssec

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dk.torberel.app.ViewIds
import app.extensions.inflate
import sv.torberel.activities.R

class UrlListAdapter : RecyclerView.Adapter<UrlListAdapter.UrlViewHolder>()
{
    private val items = mutableListOf<String>()

    /**
     * Null until set, and a click while the listener is null does nothing.
     */
    var testListener: ((url: String) -> Unit)? = null
    var removeListener: ((url: String) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UrlViewHolder
    {
        return UrlViewHolder(parent.inflate(R.layout.viewholder_debug_dnssec))
    }

    override fun onBindViewHolder(holder: UrlViewHolder, position: Int)
    {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int
    {
        return items.size
    }

    fun replaceItems(newList: List<String>)
    {
        items.clear()
        items.addAll(newList)
    }

    inner class UrlViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Listeners are set again on every bind, replacing those from the row the holder showed
         * before. A recycled holder therefore reports the host it now displays.
         */
        fun bind(url: String)
        {
            itemView.findViewById<TextView>(ViewIds.urlTv)?.text = url

            itemView.findViewById<Button>(ViewIds.testBtn)?.setOnClickListener {
                testListener?.invoke(url)
            }

            itemView.findViewById<Button>(ViewIds.removeBtn).setOnClickListener {
                removeListener?.invoke(url)
            }
        }
    }
}
