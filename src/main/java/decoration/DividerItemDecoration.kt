/*
 * Paints list dividers. getItemOffsets reserves space under each row, and onDraw fills that space
 * with the tinted drawable for the attached children.
 */
package decoration

import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the divider, tinted with the colour, below every row but the last, indented by
 * leftInsetPx on the left.
 */
class DividerItemDecoration(private val divider: Drawable, private val leftInsetPx: Int, color: Int) : RecyclerView.ItemDecoration()
{
    init
    {
        // SRC_IN keeps the drawable's alpha but replaces its colour, so any divider drawable comes
        // out in the given colour.
        divider.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State)
    {
        // Keeps at least 1 px because a drawable with no intrinsic height reports -1. A height of
        // 0 or -1 gives 1 px.
        outRect.set(0, 0, 0, divider.intrinsicHeight.coerceAtLeast(1))
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State)
    {
        val height = divider.intrinsicHeight.coerceAtLeast(1)
        // Stops one short of childCount, so the last attached child gets no divider. With zero or
        // one child the range is empty.
        for (i in 0 until parent.childCount - 1)
        {
            val child = parent.getChildAt(i)
            // The divider spans from the left padding plus the inset to the right padding,
            // starting at the child's bottom edge, where getItemOffsets left room.
            divider.setBounds(parent.paddingLeft + leftInsetPx, child.bottom, parent.width - parent.paddingRight, child.bottom + height)
            divider.draw(c)
        }
    }
}
