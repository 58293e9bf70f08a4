// Stand-in for AndroidX core-ktx Menu extensions (androidx.core:core-ktx, an AAR no registry serves here).
package androidx.core.view

import android.view.Menu
import android.view.MenuItem

/** The number of items. */
val Menu.size: Int
    get() = size()

/** Runs [action] on each item, in order. */
inline fun Menu.forEach(action: (item: MenuItem) -> Unit) {
    for (index in 0 until size()) action(getItem(index))
}
