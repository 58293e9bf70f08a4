/*
 * Implements the channel repository on top of the REST API. It serves channel lists, categories,
 * single channels, notification content, per-channel home content and transaction requests. Pinned
 * channels and per-channel home content go through two lazily built CacheStore instances, each
 * saved to its own JSON file. The other calls reach the API directly each time. Where a caller
 * passes forceRefresh for pinned channels or home content, it chooses the store's fetch over its
 * get.
 */
package dk.torberel.app.domain.repositories

import android.content.Context
import app.api.ApiService
import app.state.CacheManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.channel.ChannelCategory
import dk.torberel.app.domain.models.channel.ChannelCategoryItem
import dk.torberel.app.domain.models.channel.sca.RequestTransactionId
import dk.torberel.app.domain.models.channel.sca.TransactionResponse
import dk.torberel.app.domain.models.home.HomeContent
import dk.torberel.app.storage.base.CacheStore

class ChannelsRestRepository(private val context: Context, private val api: ApiService, private val gson: Gson, private val cacheManager: CacheManager): ChannelRepository
{

    // Built on first use. Its loader returns null on an unsuccessful response instead of throwing.
    private val channelStore by lazy()
    {
        // The anonymous TypeToken subclass keeps the generic map type, so Gson can read the stored
        // file despite type erasure.
        val type = object : TypeToken<MutableMap<String, List<Channel>>>() {}.type
        CacheStore<String, List<Channel>>(cacheManager, context, gson, "channel_list_store.json", type) { key ->
            // The "pinned" key loads the installed channels, any other key loads all channels
            if (key == "pinned")
            {
                val response = api.getInstalledChannels()
                if (response.isSuccessful) response.body() else null
            }
            else
            {
                val response = api.getChannels()
                if (response.isSuccessful) response.body() else null
            }
        }
    }

    private val homeContentStore by lazy()
    {
        val type = object : TypeToken<MutableMap<Long, HomeContent>>() {}.type
        // Keyed by channel id. The loader throws NoSuchElementException on a 404 and
        // RuntimeException on any other failure or on a successful response with no body.
        CacheStore<Long, HomeContent>(cacheManager, context, gson, "channel_control_store.json", type) { key ->
            val response = api.getChannelHome(key)
            if (response.isSuccessful)
            {
                val result = response.body()
                result
                    ?: throw RuntimeException("Unknown")
            }
            else if (response.code() == 404)
            {
                throw NoSuchElementException()
            }
            else
            {
                throw RuntimeException()
            }
        }

    }

    override suspend fun getChannelCategories(): List<ChannelCategory>
    {
        // A failed or empty response gives an empty list, so callers cannot tell an error apart
        // from having no categories.
        return api.getChannelCategories().body() ?: listOf()
    }


    override suspend fun getChannel(id: Int): Channel
    {
        val response = api.getChannel(id)
        if(response.isSuccessful)
        {
            val channels = response.body()
            // A successful response with a null body is still treated as an error.
            return channels ?: throw RuntimeException("Unknown")
        }
        else
        {
            throw RuntimeException()
        }
    }

    override suspend fun getChannelWithRefData(channelId: Int, value1: String, value2: String): String
    {
        val response = api.getNotificationContent(channelId, value1, value2)
        if(response.isSuccessful)
        {
            val body = response.body()
            return body ?: throw RuntimeException("Unknown")
        }
        else
        {
            throw RuntimeException()
        }
    }

    override suspend fun sendTransaction(value: String, value1: RequestTransactionId): TransactionResponse
    {
        val response = api.requestScaTransaction(value, value1)
        if(response.isSuccessful)
        {
            val body = response.body()
            // Unlike the failure branch below, a success with a null body throws rather than
            // returning a result.
            return body ?: throw RuntimeException()
        }
        else
        {
            // A failed response has no body to read; the result carries an empty reference and the
            // success flag only.
            return TransactionResponse("", response.isSuccessful, null, null)
        }
    }

    override suspend fun getPinnedChannels(forceRefresh: Boolean): List<Channel>
    {
        val key = "pinned"
        // Either path can give null, for example when the loader's response failed, and that
        // becomes an empty list.
        val channelsByKey = if (forceRefresh) channelStore.fetch(key) else channelStore.get(key)
        return channelsByKey ?: listOf()
    }

    override suspend fun getChannelByCategoryId(id: Int): ChannelCategoryItem
    {
        // The requested id is always returned in the item, even when the body is null and the list
        // is empty.
        return ChannelCategoryItem(id,  api.getChannelsByCategory(id).body() ?: listOf())
    }

    override suspend fun getChannelHomeContent(id: Long, forceRefresh: Boolean): HomeContent
    {
        val homeContent = if (forceRefresh) homeContentStore.fetch(id) else homeContentStore.get(id)
        // A null from the store becomes a RuntimeException, so callers never receive null here.
        return homeContent ?: throw RuntimeException()
    }

    override suspend fun getChannels(forceRefresh: Boolean): List<Channel>
    {
        // Reads straight from the API without using channelStore. A null body gives an empty list.
        return api.getChannels().body() ?: listOf()
    }
}
