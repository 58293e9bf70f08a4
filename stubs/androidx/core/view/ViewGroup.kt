// Stand-in for AndroidX core-ktx ViewGroup extensions (androidx.core:core-ktx, an AAR no registry serves here).
package androidx.core.view

import android.view.View
import android.view.ViewGroup

/** The child views, in order. */
val ViewGroup.children: Sequence<View>
    get() = (0 until childCount).asSequence().map { getChildAt(it) }

/** Runs [action] on each child view, in order. */
inline fun ViewGroup.forEach(action: (view: View) -> Unit) {
    for (index in 0 until childCount) action(getChildAt(index))
}

/** Sets the start, top, end and bottom margins; those not given keep their value. */
fun ViewGroup.MarginLayoutParams.updateMarginsRelative(
    start: Int = marginStart,
    top: Int = topMargin,
    end: Int = marginEnd,
    bottom: Int = bottomMargin
) {
    setMarginsRelative(start, top, end, bottom)
}
