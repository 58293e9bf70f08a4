// Stand-in for NStack's view extensions (dk.nodes.nstack, not served): dp to pixels, show and hide.
package dk.nodes.nstack.kotlin.util.extensions

import android.content.res.Resources
import android.view.View
import kotlin.math.roundToInt

/** This many dp in pixels, at the screen's density. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}
