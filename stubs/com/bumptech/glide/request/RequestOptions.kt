// Stand-in for Glide's RequestOptions (com.bumptech.glide, not served): placeholder, error drawable and bitmap transformation of a load.
package com.bumptech.glide.request

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop

open class RequestOptions {
    /** Drawable resource shown while loading (0: none). */
    var placeholderId = 0
        private set

    /** Drawable resource shown when there is nothing to load or the load fails (0: the placeholder). */
    var errorId = 0
        private set

    var transformation: BitmapTransformation? = null
        private set

    open fun placeholder(resourceId: Int): RequestOptions {
        placeholderId = resourceId
        return this
    }

    open fun error(resourceId: Int): RequestOptions {
        errorId = resourceId
        return this
    }

    open fun transform(transformation: BitmapTransformation): RequestOptions {
        this.transformation = transformation
        return this
    }

    /** A copy of these options with what other sets put over them. */
    fun merged(other: RequestOptions): RequestOptions {
        val result = RequestOptions()
        result.placeholderId = if (other.placeholderId != 0) other.placeholderId else placeholderId
        result.errorId = if (other.errorId != 0) other.errorId else errorId
        result.transformation = other.transformation ?: transformation
        return result
    }

    companion object {
        /** New options that crop the image to a circle. */
        @JvmStatic
        fun circleCropTransform(): RequestOptions = RequestOptions().transform(CircleCrop())
    }
}
