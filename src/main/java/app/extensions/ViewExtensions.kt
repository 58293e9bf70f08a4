package app.extensions

import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.annotation.LayoutRes

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

/**
 * Density-independent pixels to pixels, by the screen's density.
 */
val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun View.fadeIn() {
    animate().cancel()
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setListener(null)
}

/**
 * Ends gone, once the view is fully transparent.
 */
fun View.fadeOut() {
    animate().cancel()
    animate().alpha(0f).withEndAction { visibility = View.GONE }
}

/**
 * Calls onChange with the whole text after every edit.
 */
fun TextView.onTextChanged(onChange: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            onChange(s?.toString() ?: "")
        }
    })
}

fun WebView.loadPage(url: String) {
    loadUrl(url)
}

/**
 * A copy for the view, so later changes to the source list do not reach it.
 */
fun <T> List<T>.toViewList(): List<T> = toList()
