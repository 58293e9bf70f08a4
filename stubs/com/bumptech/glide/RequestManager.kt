// Stand-in for Glide's RequestManager (com.bumptech.glide, not served): starts loads with its default options.
package com.bumptech.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions

open class RequestManager(val context: Context) {
    private var defaults = RequestOptions()

    /** Adds these options to the defaults of every load this manager starts. */
    open fun applyDefaultRequestOptions(options: RequestOptions): RequestManager {
        defaults = defaults.merged(options)
        return this
    }

    /** A load of a drawable resource id (Int), a Uri, or a URL or content/file Uri as a String. */
    open fun load(model: Any?): RequestBuilder<Drawable> = RequestBuilder(context, model, defaults)

    /** Cancels the view's pending load, so a late result does not land in it. */
    open fun clear(view: View) {
        if (view is ImageView) Glide.latest.remove(view)
    }
}
