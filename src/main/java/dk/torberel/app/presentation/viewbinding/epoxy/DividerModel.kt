/*
 * Epoxy row drawn as a plain coloured View sized in code.
 */
package dk.torberel.app.presentation.viewbinding.epoxy

import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyModel

/**
 * A full-width spacer row of the given height in pixels, filled with the colour.
 */
data class DividerModel(@ColorRes private val colorRes: Int, private val heightPx: Int) : EpoxyModel<View>()
{
    /**
     * There is no layout resource, because buildView creates the view instead.
     */
    override fun getDefaultLayout(): Int = 0

    override fun buildView(parent: ViewGroup): View
    {
        return View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx) }
    }

    override fun bind(view: View)
    {
        // The colour is applied on bind, so a recycled view takes this model's colour.
        view.setBackgroundColor(ContextCompat.getColor(view.context, colorRes))
    }
}
