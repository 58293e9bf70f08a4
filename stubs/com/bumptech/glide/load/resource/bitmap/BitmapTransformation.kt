// Stand-in for Glide's BitmapTransformation (com.bumptech.glide, not served): turns a decoded bitmap into the one shown.
package com.bumptech.glide.load.resource.bitmap

import android.graphics.Bitmap

abstract class BitmapTransformation {
    abstract fun transform(source: Bitmap): Bitmap
}
