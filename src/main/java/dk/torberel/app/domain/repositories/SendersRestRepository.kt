/*
 * Serves sender lists, searches and single sender details for SenderRepository callers. Sender
 * lists go through a lazily built CacheStore keyed by Int, whose loader maps key 0 to a null user
 * id before calling getSenders. getSenders also records the page it was last given in senderId,
 * for outside readers. Search and detail calls go straight to the api and throw a RuntimeException
 * on a failed response or a null body.
 */
package dk.torberel.app.domain.repositories

import android.content.Context
import app.api.ApiService
import app.state.CacheManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.storage.base.CacheStore

class SendersRestRepository(
        private val context: Context,
        private val api: ApiService,
        private val gson:Gson,
        private val cacheManager: CacheManager) :
    SenderRepository
    {
        // Holds the page last passed to getSenders, and is null when the user's own list was asked
        // for. Only this class can set it.
        var senderId: Int? = null
            private set

        private val senderStore by lazy {
            return@lazy CacheStore<Int, List<Sender>>(cacheManager,
                    context, gson, "sender_store.json", object: TypeToken<MutableMap<Int, List<Sender>>>(){}.type) {
                    // the key asked for is the user id; key 0 is sent to the api as no user id
                    val response = api.getSenders(it.takeIf { key -> key != 0 })
                    // A failed response yields null, which getSenders turns into an exception.
                    if (response.isSuccessful) {
                        response.body()
                    } else {
                        null
                    }
            }
        }
        
        override suspend fun searchSenders(name: String): List<Sender> {
            val response = api.searchSenders(name)
            if (!response.isSuccessful)
            {
                throw RuntimeException()
            }
            else
            {
                return response.body() ?: throw RuntimeException("Unknown")
            }
        }

        override suspend fun getSenderDetail(senderId: Long): Sender {
            val response = api.getSender(senderId)
            if (!response.isSuccessful)
            {
                throw RuntimeException()
            }
            else
            {
                return response.body() ?: throw RuntimeException("Unknown")
            }
        }

        override suspend fun getSenders(useCached: Boolean, page: Int?): List<Sender> {
            // page carries the shared user's id; each id keeps its own cache entry, and the user's
            // own list (no id) is kept under key 0.
            senderId = page
            // For example, page 42 uses key 42, while a null page uses key 0, which the loader
            // sends back to the api as no id.
            val key = page ?: 0
            return (if(useCached) senderStore.get(key) else senderStore.fetch(key)) ?: throw RuntimeException("darn")
        }
    }
