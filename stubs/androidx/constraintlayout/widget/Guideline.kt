// Stand-in for AndroidX ConstraintLayout's Guideline (library not served): an invisible line that ConstraintLayout places by its guide attributes.
package androidx.constraintlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

open class Guideline @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    init {
        visibility = INVISIBLE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }
}
