// Stand-in for AndroidX appcompat Toolbar (androidx.appcompat:appcompat, an AAR no registry serves here).
package androidx.appcompat.widget

import android.content.Context
import android.util.AttributeSet

/** The platform toolbar, so it can serve as the activity's action bar. */
open class Toolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.toolbarStyle
) : android.widget.Toolbar(context, attrs, defStyleAttr)
