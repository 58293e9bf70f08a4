// Stand-in for Glide (com.bumptech.glide, not served): the entry point that hands out a RequestManager for a Context or View.
package com.bumptech.glide

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import okhttp3.OkHttpClient
import java.util.WeakHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class Glide private constructor() {
    companion object {
        @JvmStatic
        fun with(context: Context): RequestManager = RequestManager(context)

        @JvmStatic
        fun with(view: View): RequestManager = RequestManager(view.context)

        /** Fetches images given by URL. */
        internal val client: OkHttpClient by lazy { OkHttpClient() }

        /** Runs the fetching and decoding off the main thread. */
        internal val loader: ExecutorService by lazy {
            Executors.newFixedThreadPool(2) { r -> Thread(r, "glide-load").apply { isDaemon = true } }
        }

        internal val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

        /**
         * The latest request for each ImageView (touched on the main thread only): a result that
         * arrives after the view was given another request is dropped.
         */
        internal val latest = WeakHashMap<ImageView, Any>()
    }
}
