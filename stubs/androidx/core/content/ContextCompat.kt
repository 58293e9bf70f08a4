// Stand-in for AndroidX ContextCompat (androidx.core:core, an AAR no registry serves here).
package androidx.core.content

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/** Context helpers, on the platform calls of SDK 23 and later. */
object ContextCompat {
    @JvmStatic
    fun getColor(context: Context, @ColorRes id: Int): Int = context.getColor(id)

    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes id: Int): Drawable? = context.getDrawable(id)

    @JvmStatic
    fun startActivity(context: Context, intent: Intent, options: Bundle?) = context.startActivity(intent, options)
}
