/*
 * Supplies sender categories for SenderCategoryRepository callers. The category list goes through
 * a lazily built CacheStore keyed by string, whose loader calls getSegmentCategories with that key
 * and yields the body, or null on a failed response. A single category's senders come straight
 * from the api. Failed responses and null results surface as a RuntimeException.
 */
package dk.torberel.app.domain.repositories

import android.content.Context
import app.api.ApiService
import app.state.CacheManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dk.torberel.app.domain.models.SenderCategory
import dk.torberel.app.storage.base.CacheStore

class SenderCategoriesRestRepository(
        private val context: Context,
        private val api: ApiService,
        private val gson: Gson,
        private val cacheManager: CacheManager
        ) :
    SenderCategoryRepository
    {

        // Created on first access only. The anonymous TypeToken keeps the generic map type for
        // Gson.
        private val senderCategoryStore by lazy {
            return@lazy CacheStore<String, List<SenderCategory>>(cacheManager,
                    context, gson, "sender_category_store.json", object: TypeToken<MutableMap<String, List<SenderCategory>>>(){}.type) { key ->
                    val response = api.getSegmentCategories(key)
                    // A failed response gives null rather than throwing; getSenderCategories turns
                    // that null into an exception.
                    if (response.isSuccessful) {
                        response.body()
                    } else {
                        null
                    }
            }
        }

        override suspend fun getSenderCategories(useCached: Boolean): List<SenderCategory> {
            // Only the "private" key is used here. useCached chooses get over fetch, and a null
            // from either becomes a RuntimeException.
            return (if(useCached) senderCategoryStore.get("private") else senderCategoryStore.fetch("private")) ?: throw RuntimeException("dang")
        }

        override suspend fun getSendersByCategory(categoryId: Long): SenderCategory {
            val response = api.getSenderCategory(categoryId)
            if(!response.isSuccessful)
            {
                throw RuntimeException()
            }
            else
            {
                // A successful response with a null body still fails.
                return response.body() ?: throw RuntimeException("Unknown")
            }
        }
    }
