package utils

import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.protocol.Metadata

object MessageMetadataUtils
{
    /**
     * The counts of a loaded page: its size and its unread messages; null for an empty page.
     */
    fun getMetadata(messages: List<Message>): Metadata?
    {
        if (messages.isEmpty()) return null
        return Metadata(total = messages.size, unreadCount = messages.count { it.unread })
    }

    /**
     * The counts of a page fetched at offset with limit, where the list answers no total: the
     * total known is what lies before the page plus the page, and one more when the page came
     * back full (a next page may follow); null for an empty page.
     */
    fun getMetadata(messages: List<Message>, offset: Int, limit: Int): Metadata?
    {
        val page = getMetadata(messages) ?: return null
        return page.copy(total = offset + page.total + if (page.total >= limit) 1 else 0)
    }
}
