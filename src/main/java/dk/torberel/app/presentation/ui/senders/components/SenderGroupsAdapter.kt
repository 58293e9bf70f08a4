package dk.torberel.app.presentation.ui.senders.components

import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import dk.torberel.app.domain.models.sender.SenderGroup
import sv.torberel.activities.R

/**
 * A row a group of the sender, checked when the user is registered for it; a tap hands the group
 * to onClick.
 */
class SenderGroupsAdapter(private val onClick: (SenderGroup) -> Unit) : RecyclerView.Adapter<SenderGroupsAdapter.Holder>()
{
    class Holder(val row: CheckedTextView) : RecyclerView.ViewHolder(row)

    private val groups = mutableListOf<SenderGroup>()

    // The ids of the groups the user is registered for.
    var registeredIds: Collection<Long> = emptyList()

    fun setGroups(items: List<SenderGroup>)
    {
        groups.clear()
        groups.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder
    {
        val row = CheckedTextView(parent.context)
        val attrs = parent.context.obtainStyledAttributes(intArrayOf(android.R.attr.listChoiceIndicatorMultiple))
        row.checkMarkDrawable = attrs.getDrawable(0)
        attrs.recycle()
        row.setTextColor(parent.resources.getColor(R.color.textColorPrimary, null))
        row.setPadding(0, 16, 0, 16)
        return Holder(row)
    }

    override fun onBindViewHolder(holder: Holder, position: Int)
    {
        val group = groups[position]
        holder.row.text = group.name
        holder.row.isChecked = group.id in registeredIds
        holder.row.setOnClickListener { onClick(group) }
    }

    override fun getItemCount(): Int = groups.size
}
