/*
 * Shows sender categories as plain text rows in a RecyclerView, and each tap passes that row's
 * category to the onClick given at construction. setItems replaces the whole list and redraws
 * every row.
 */
package dk.torberel.app.presentation.ui.senders.components.categories

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dk.torberel.app.domain.models.SenderCategory
import sv.torberel.activities.R

/**
 * A row a category; a tap hands the category to onClick.
 */
class CategoriesAdapter(private val onClick: (SenderCategory) -> Unit) : RecyclerView.Adapter<CategoriesAdapter.Holder>()
{
    class Holder(val row: TextView) : RecyclerView.ViewHolder(row)

    private val items = mutableListOf<SenderCategory>()

    fun setItems(categories: List<SenderCategory>)
    {
        items.clear()
        items.addAll(categories)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder
    {
        val row = TextView(parent.context)
        // Rows are plain TextViews built in code; the 16 here is raw pixels, not dp.
        row.setTextColor(parent.resources.getColor(R.color.textColorPrimary, null))
        row.setPadding(0, 16, 0, 16)
        return Holder(row)
    }

    override fun onBindViewHolder(holder: Holder, position: Int)
    {
        val category = items[position]
        holder.row.text = category.name
        // The listener is set on every bind, so a recycled row always reports the category it now
        // shows.
        holder.row.setOnClickListener { onClick(category) }
    }

    override fun getItemCount(): Int = items.size
}
