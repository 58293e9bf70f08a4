// Stand-in for Glide's RequestBuilder (com.bumptech.glide, not served): loads its model into an ImageView.
package com.bumptech.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import okhttp3.Request

/**
 * A resource id is shown at once. A URL (fetched with OkHttp) or a content/file Uri is read and
 * decoded on a background thread, with the placeholder shown meanwhile; the result is set on the
 * main thread unless the view has been given another load since. A missing model or a failed load
 * shows the error drawable, else the placeholder.
 */
open class RequestBuilder<TranscodeType>(
    private val context: Context,
    private val model: Any?,
    private var options: RequestOptions
) {
    open fun apply(options: RequestOptions): RequestBuilder<TranscodeType> {
        this.options = this.options.merged(options)
        return this
    }

    open fun into(view: ImageView) {
        val request = Any()
        Glide.latest[view] = request
        val opts = options
        when (model) {
            null -> showFailure(view, opts)
            is Int -> view.setImageDrawable(transformed(context.getDrawable(model), opts))
            is Drawable -> view.setImageDrawable(transformed(model, opts))
            is Bitmap -> view.setImageBitmap(opts.transformation?.transform(model) ?: model)
            else -> {
                val source: Any = model
                if (source is String && source.isEmpty()) {
                    showFailure(view, opts)
                    return
                }
                if (opts.placeholderId != 0) view.setImageResource(opts.placeholderId) else view.setImageDrawable(null)
                // Each load is fetched and decoded again at full size, with no memory or disk
                // cache and no downsampling to the view's size, unlike Glide.
                Glide.loader.execute {
                    val bitmap = try {
                        fetch(source)?.let { opts.transformation?.transform(it) ?: it }
                    } catch (e: Exception) {
                        null
                    }
                    Glide.mainHandler.post {
                        if (Glide.latest[view] === request) {
                            if (bitmap != null) view.setImageBitmap(bitmap) else showFailure(view, opts)
                        }
                    }
                }
            }
        }
    }

    private fun showFailure(view: ImageView, opts: RequestOptions) {
        val res = if (opts.errorId != 0) opts.errorId else opts.placeholderId
        if (res != 0) view.setImageResource(res) else view.setImageDrawable(null)
    }

    private fun fetch(model: Any): Bitmap? {
        val uri = model as? Uri ?: Uri.parse(model.toString())
        return when (uri.scheme) {
            "http", "https" -> Glide.client.newCall(Request.Builder().url(uri.toString()).build()).execute().use { response ->
                val bytes = response.body?.bytes()
                if (response.isSuccessful && bytes != null) BitmapFactory.decodeByteArray(bytes, 0, bytes.size) else null
            }
            null -> BitmapFactory.decodeFile(model.toString())
            else -> context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        }
    }

    private fun transformed(drawable: Drawable?, opts: RequestOptions): Drawable? {
        val transformation = opts.transformation ?: return drawable
        if (drawable == null) return null
        val source = (drawable as? BitmapDrawable)?.bitmap ?: run {
            if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) return drawable
            Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888).also {
                drawable.setBounds(0, 0, it.width, it.height)
                drawable.draw(Canvas(it))
            }
        }
        return BitmapDrawable(context.resources, transformation.transform(source))
    }
}
