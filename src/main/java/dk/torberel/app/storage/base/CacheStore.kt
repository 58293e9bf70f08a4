/*
 * Keeps a key-value cache in memory, mirrored to a JSON file and filled on demand by the supplied
 * fetch function. Construction registers the store with the cache manager and loads the file,
 * falling back to an empty map when the read fails. get serves cached keys and fetches the rest,
 * and every put rewrites the whole file.
 */
package dk.torberel.app.storage.base

import logging.Logger
import android.content.Context
import com.google.gson.Gson
import app.state.CacheManager
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

class CacheStore<K : Any, V : Any>(
        private val cacheManager: CacheManager,
        val context: Context,
        val gson: Gson,
        val filename: String,
        mapType: Type,
        private val fetchFunction: suspend (key: K) -> V?) : Loadable {
    /**
     * This is declared above the init block, so it already exists when init reads the file.
     */
    private val fileBackedMap = FileBackedMap()
    private var cache: MutableMap<K, V>

    init {
        cacheManager.register(this)
        cache = try {
            // load cache from storage and deal with deserialization crashes
            fileBackedMap.read(mapType)
        } catch (e: Throwable) {
            // exception while reading, create a new map
            ConcurrentHashMap()
        }
        Logger.log("Initialized object cache ${fileBackedMap.filename} with ${cache.size} entries")
    }

    override fun clear() {
        cache.clear()
    }

    override fun unload() {
        Logger.log("Deleting cache file $filename")
        context.deleteFile(filename)
    }

    /**
     * Calls the fetch function even for a cached key and stores only a non-null result, so a null
     * leaves any cached entry in place.
     */
    suspend fun fetch(key: K): V? {
        val value = fetchFunction(key)
        value?.let {
            this@CacheStore.put(key, value)
        }
        return value
    }

    /**
     * A null fetch result is not stored, so a key that fetches as null is fetched again on every
     * get.
     */
    suspend operator fun get(key: K): V? {
        // Try to get from cache first
        return if (cache.containsKey(key)) {
            Logger.log("Cache $filename found key $key")
            cache[key]
        } else {
            // Fetch the entry
            val value = fetchFunction(key)
            // Add entry to cache + persist when done fetching
            value?.let {
                put(key, value)
            }
            value
        }
    }

    /**
     * The memory map is updated before the write, so if the write throws, the entry stays in
     * memory but not in the file.
     */
    fun put(key: K, value: V) {
        cache[key] = value
        fileBackedMap.write(cache)
    }

    inner class FileBackedMap : JsonFileStore<MutableMap<K, V>>(context, gson, filename)
}
