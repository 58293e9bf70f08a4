// Stand-in for Glide's RoundedCorners (com.bumptech.glide, not served): the image with its corners rounded by a radius in pixels.
package com.bumptech.glide.load.resource.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

/**
 * Any radius is accepted in this stub, unlike Glide, whose constructor throws unless the radius
 * exceeds 0.
 */
class RoundedCorners(private val radius: Int) : BitmapTransformation() {
    override fun transform(source: Bitmap): Bitmap {
        if (source.width <= 0 || source.height <= 0) return source
        val result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val bounds = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
        Canvas(result).drawRoundRect(bounds, radius.toFloat(), radius.toFloat(), paint)
        return result
    }
}
