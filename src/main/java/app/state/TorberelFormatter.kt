package app.state

import dk.torberel.app.domain.models.home.Item
import dk.torberel.app.domain.models.message.Message
import java.util.Date

/**
 * Formats the dates shown in lists.
 */
interface TorberelFormatter {
    fun formatDate(message: Message): String

    fun formatDate(item: Item): String

    /** "" for a null date. */
    fun formatDate(date: Date?): String
}
