package app.extensions

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.source

/**
 * A file part that reports upload progress: after each chunk is written, callback gets the share
 * sent so far, from 0.0 to 1.0.
 */
class MultipartFileBody(
    private val file: File,
    private val mimeType: String,
    private val callback: ((Double) -> Unit)? = null
) : RequestBody() {

    override fun contentType() = mimeType.toMediaTypeOrNull()

    override fun contentLength() = file.length()

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        var sent = 0L
        file.source().use { source ->
            val buffer = Buffer()
            while (true) {
                val read = source.read(buffer, CHUNK_SIZE)
                if (read == -1L) break
                sink.write(buffer, read)
                sent += read
                callback?.invoke(if (total > 0) sent.toDouble() / total else 1.0)
            }
        }
    }

    private companion object {
        const val CHUNK_SIZE = 8192L
    }
}
