// Stand-in for AndroidX BlendModeColorFilterCompat (androidx.core:core, an AAR no registry serves here).
package androidx.core.graphics

import android.graphics.BlendModeColorFilter
import android.graphics.ColorFilter

/** Color filters that blend one color in with a [BlendModeCompat]. */
object BlendModeColorFilterCompat {
    @JvmStatic
    fun createBlendModeColorFilterCompat(color: Int, blendModeCompat: BlendModeCompat): ColorFilter? =
        BlendModeColorFilter(color, blendModeCompat.platform)
}
