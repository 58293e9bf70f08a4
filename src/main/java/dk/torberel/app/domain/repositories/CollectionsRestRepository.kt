/*
 * Loads the collection list through a lazily built CacheStore holding one entry under key 0, whose
 * loader calls the API and yields the body on success or null otherwise. getCollections uses get
 * when its flag is set and fetch when it is not.
 */
package dk.torberel.app.domain.repositories

import android.content.Context
import app.api.ApiService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.state.CacheManager
import dk.torberel.app.domain.models.sender.CollectionContainer
import dk.torberel.app.storage.base.CacheStore

class CollectionsRestRepository(private val context: Context, private val api:ApiService, private val gson:Gson, private val cacheManager:CacheManager) : CollectionRepository {

    private val collectionsStore : CacheStore<Int, List<CollectionContainer>> by lazy {
        CacheStore<Int, List<CollectionContainer>>(cacheManager,
                context, gson, "collectons_store.json",
                object : TypeToken<MutableMap<Int, List<CollectionContainer>>>() {}.type) {
            val response = api.getCollections()
            if(response.isSuccessful()) {
                response.body()
            } else null
        }
    }

    override suspend fun getCollections(fromCache:Boolean):List<CollectionContainer> {
        val list = if(fromCache) {
            collectionsStore.get(0)
        } else {
            collectionsStore.fetch(0)
        }

        // A null from either path, such as after a failed request, ends in an exception instead of
        // an empty list.
        if(list == null) {
            throw RuntimeException("dang!")
        }

        return list
    }

}
