package dk.torberel.app.storage.managers

import android.content.Context
import app.state.CacheManager
import com.google.gson.Gson
import dk.torberel.app.storage.base.Loadable
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The CacheManager: the object caches register here, and clear() empties each of them in memory
 * and on disk.
 */
class CacheStore(context: Context, gson: Gson) : CacheManager {
    private val loadables = CopyOnWriteArrayList<Loadable>()

    override fun register(loadable: Loadable) {
        loadables.addIfAbsent(loadable)
    }

    override fun clear() {
        loadables.forEach {
            it.clear()
            it.unload()
        }
    }
}
