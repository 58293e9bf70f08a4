package app.state

import dk.torberel.app.domain.models.message.Content

/**
 * The file cache of downloaded message content.
 */
interface CacheManager2 {
    /** The cached file of [content], or null when it is not cached. */
    fun getCachedContentPath(content: Content): String?

    /** Keeps the file at [path] as the cached file of [content]. */
    fun cacheContent(path: String, content: Content)

    fun getContentUri(path: String): String

    /** Deletes every cached file; false when some could not be deleted. */
    fun clearCache(): Boolean
}
