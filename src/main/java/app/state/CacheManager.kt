package app.state

import dk.torberel.app.storage.base.Loadable

/**
 * Knows the app's object caches, so they can all be emptied at once.
 */
interface CacheManager {
    fun register(loadable: Loadable)

    fun clear()
}
