package dk.torberel.app.domain.repositories

import android.content.Context
import app.api.ApiService
import state.CacheManager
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
        var senderId: Int? = null
            private set

        // Built on first use, so the store and its file are only created once getSenders reaches
        // it.
        private val senderStore by lazy {
            return@lazy CacheStore<Int, List<Sender>>(cacheManager,
                    context, gson, "sender_store.json", object: TypeToken<MutableMap<Int, List<Sender>>>(){}.type) {
                    // the cache key is not used; the request is made with the current sender id
                    val response = api.getSenders(senderId)
                    if (response.isSuccessful) {
                        response.body()
                    } else {
                        // A failed response yields null, and getSenders then throws.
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
                // A successful response with no body is also treated as a failure.
                return response.body() ?: throw RuntimeException("Unknown")
            }
        }

        override suspend fun getSenderDetail(senderId: Long): Sender {
            val response = api.getSender(senderId)
            if (!response.isSuccessful)
            {
                // A non-success status throws without a message, unlike the missing-body case
                // below.
                throw RuntimeException()
            }
            else
            {
                return response.body() ?: throw RuntimeException("Unknown")
            }
        }

        override suspend fun getSenders(useCached: Boolean, page: Int?): List<Sender> {
            // Every list is read or fetched under key 0, so all calls share one cache entry.
            return (if(useCached) senderStore.get(0) else senderStore.fetch(0)) ?: throw RuntimeException("darn")
        }
    }
