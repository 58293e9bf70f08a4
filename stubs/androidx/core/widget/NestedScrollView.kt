// Stand-in for AndroidX NestedScrollView (androidx.core:core, an AAR no registry serves here).
package androidx.core.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/** A vertical scroll container; the platform ScrollView takes part in nested scrolling itself. */
open class NestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.scrollViewStyle
) : ScrollView(context, attrs, defStyleAttr)
