// Stand-in for Glide's CircleCrop (com.bumptech.glide, not served): the centre square of the image, cut to a circle.
package com.bumptech.glide.load.resource.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader

class CircleCrop : BitmapTransformation() {
    override fun transform(source: Bitmap): Bitmap {
        // The result's side is the source's shorter side; Glide's CircleCrop instead scales the
        // image to the target's size.
        val size = minOf(source.width, source.height)
        if (size <= 0) return source
        val result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(Matrix().apply {
            setTranslate(-(source.width - size) / 2f, -(source.height - size) / 2f)
        })
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.shader = shader }
        Canvas(result).drawCircle(size / 2f, size / 2f, size / 2f, paint)
        return result
    }
}
