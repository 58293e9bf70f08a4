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
}
