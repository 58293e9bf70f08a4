// Stand-in for AndroidX appcompat SearchView (androidx.appcompat:appcompat, an AAR no registry serves here).
package androidx.appcompat.widget

import android.content.Context
import android.util.AttributeSet

/** The platform search field. */
open class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.searchViewStyle
) : android.widget.SearchView(context, attrs, defStyleAttr) {

    /** Told when the query text changes or is submitted. */
    interface OnQueryTextListener : android.widget.SearchView.OnQueryTextListener
}
