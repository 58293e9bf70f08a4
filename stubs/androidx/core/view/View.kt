// Stand-in for AndroidX core-ktx View extensions (androidx.core:core-ktx, an AAR no registry serves here).
package androidx.core.view

import android.view.View

/** Visible when true; GONE when set to false. */
var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }
