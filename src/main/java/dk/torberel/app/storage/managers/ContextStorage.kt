/*
 * Keeps downloaded message content as files in a content folder of the app's cache directory,
 * named by content id. cacheContent copies a file in, getCachedContentPath finds it again by the
 * same name, and clearCache deletes the folder.
 */
package dk.torberel.app.storage.managers

import android.content.Context
import android.net.Uri
import app.state.CacheManager2
import dk.torberel.app.domain.models.message.Content
import java.io.File

/**
 * The CacheManager2: downloaded message content is kept as files in the app's cache directory,
 * one file per content id.
 */
class ContextStorage(private val context: Context) : CacheManager2 {
    private val directory: File
        get() = File(context.cacheDir, "content")

    private fun fileOf(content: Content): File {
        val extension = content.fileExtension?.trimStart('.')
        // Content id 42 with extension ".pdf" or "pdf" gives 42.pdf; a null or empty extension
        // gives just 42.
        val name = if (extension.isNullOrEmpty()) content.id else "${content.id}.$extension"
        return File(directory, name)
    }

    override fun getCachedContentPath(content: Content): String? {
        val file = fileOf(content)
        return if (file.exists()) file.absolutePath else null
    }

    override fun cacheContent(path: String, content: Content) {
        val source = File(path)
        val target = fileOf(content)
        if (source.absolutePath != target.absolutePath) {
            directory.mkdirs()
            source.copyTo(target, overwrite = true)
        }
    }

    override fun getContentUri(path: String): String = Uri.fromFile(File(path)).toString()

    override fun clearCache(): Boolean {
        val dir = directory
        // True when there was no folder to delete.
        return !dir.exists() || dir.deleteRecursively()
    }
}
