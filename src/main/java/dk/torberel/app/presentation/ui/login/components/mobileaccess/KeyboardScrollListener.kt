/*
 * Scrolls the view's content scroll view to the bottom whenever a layout pass shows the visible
 * window more than 100 dp shorter than the root view, which the code treats as the keyboard being
 * open.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView
import app.extensions.dpToPx
import dk.torberel.app.ViewIds

internal class KeyboardScrollListener(private val view: View) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val r = Rect()

        view.getWindowVisibleDisplayFrame(r)

        // Root height minus visible frame height: a 2000 px root with a 1200 px visible frame
        // gives 800 px.
        val heightDiff = view.rootView.height - (r.bottom - r.top)

        // keyboard is shown: scroll to the bottom of the form
        if (heightDiff > 100.dpToPx) {
            // This runs on every layout pass where the gap stays large, not just once when it
            // first appears.
            view.findViewById<ScrollView>(ViewIds.contentSv).fullScroll(View.FOCUS_DOWN)
        }
    }
}
