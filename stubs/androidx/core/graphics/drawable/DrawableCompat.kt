// Stand-in for AndroidX DrawableCompat (androidx.core:core, an AAR no registry serves here).
package androidx.core.graphics.drawable

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/** Drawable helpers; from SDK 23 on a drawable tints itself, so wrapping keeps it as it is. */
object DrawableCompat {
    @JvmStatic
    fun wrap(drawable: Drawable): Drawable = drawable

    @JvmStatic
    fun setTint(drawable: Drawable, @ColorInt tint: Int) = drawable.setTint(tint)
}
