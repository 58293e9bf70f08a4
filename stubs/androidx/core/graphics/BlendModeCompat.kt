// Stand-in for AndroidX BlendModeCompat (androidx.core:core, an AAR no registry serves here).
package androidx.core.graphics

import android.graphics.BlendMode

/** Blend modes for color filters, as the platform's [BlendMode]. */
enum class BlendModeCompat(internal val platform: BlendMode) {
    SRC_ATOP(BlendMode.SRC_ATOP)
}
