package dk.torberel.app.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileNotFoundException

object FileUtils {

    /**
     * Resolves a picked file's uri string to a File. A file uri or a plain path is used as it is;
     * a content uri is copied into the cache directory under its display name first.
     */
    fun getFile(context: Context, uriString: String): File {
        val uri = Uri.parse(uriString)
        if (uri.scheme != ContentResolver.SCHEME_CONTENT)
            return File(uri.path ?: uriString)

        val name = displayName(context, uri) ?: uri.lastPathSegment?.substringAfterLast('/') ?: "upload"
        val target = File(context.cacheDir, name)
        val input = context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uriString)
        input.use { target.outputStream().use { output -> it.copyTo(output) } }
        return target
    }

    private fun displayName(context: Context, uri: Uri): String? {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0))
                return cursor.getString(0).substringAfterLast('/')
        }
        return null
    }
}
