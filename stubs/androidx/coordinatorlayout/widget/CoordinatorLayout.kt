// Stand-in for AndroidX CoordinatorLayout (library not served): a FrameLayout, placing children by their layout_gravity.
package androidx.coordinatorlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class CoordinatorLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
