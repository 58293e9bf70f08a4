package dk.torberel.app.domain.repositories

import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.channel.ChannelCategory
import dk.torberel.app.domain.models.channel.ChannelCategoryItem
import dk.torberel.app.domain.models.channel.sca.RequestTransactionId
import dk.torberel.app.domain.models.channel.sca.TransactionResponse
import dk.torberel.app.domain.models.home.HomeContent

interface ChannelRepository {

    /**
     * Both list methods take a refresh flag: getPinnedChannels gives the installed channels,
     * getChannels all channels.
     */
    suspend fun getPinnedChannels(forceRefresh: Boolean): List<Channel>

    suspend fun getChannels(forceRefresh: Boolean): List<Channel>

    /**
     * Channel and category item ids are Int, while getChannelHomeContent takes a Long id.
     */
    suspend fun getChannel(id: Int): Channel

    suspend fun getChannelByCategoryId(id: Int): ChannelCategoryItem

    /**
     * Here the id is a String rather than the Int channel id used elsewhere in this interface.
     */
    suspend fun sendTransaction(value: String, value1: RequestTransactionId): TransactionResponse

    suspend fun getChannelCategories(): List<ChannelCategory>

    suspend fun getChannelHomeContent(id: Long, forceRefresh: Boolean): HomeContent

    /**
     * Returns the channel token string.
     */
    suspend fun getChannelWithRefData(channelId: Int, value1: String, value2: String): String
}
