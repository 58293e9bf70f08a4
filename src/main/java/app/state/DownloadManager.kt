package app.state

import dk.torberel.app.domain.models.message.Content
import dk.torberel.app.domain.models.message.Message
import java.io.File

/**
 * Downloads files from the server to the device.
 */
interface DownloadManager {
    /** Downloads [content] of [message] and returns the file's path, or null on failure. */
    suspend fun downloadAttachmentContent(message: Message, content: Content, userId: Int?): String?

    /** Downloads the receipt and returns its file, or null on failure. */
    suspend fun download(receiptId: String): File?
}
