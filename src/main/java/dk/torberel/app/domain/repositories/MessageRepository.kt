/*
 * Declares the message operations the app needs: cached and paged lists, one message with its
 * payment, attachments and reply form, updates and deletes, and the upload storage quota. Only
 * clearCache and patchMessage are plain calls; every other method suspends, so callers must run it
 * inside a coroutine. Most single-message methods locate a message by a folder id together with a
 * String message id.
 */
package dk.torberel.app.domain.repositories

import dk.torberel.app.domain.models.formreply.FormOutput
import dk.torberel.app.domain.models.formreply.ReplyForm
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.message.MessagePatch
import dk.torberel.app.domain.models.message.StorageInfo
import dk.torberel.app.domain.models.message.payment.Payment

interface MessageRepository
{
    fun clearCache()

    // A MessagePatch sends only its non-null fields, and its isApplicableForUppload tells whether
    // the patch changes anything for an upload.
    fun patchMessage(message: Message, messagePatch: MessagePatch)

    suspend fun getUploads(fromCache: Boolean): List<Message>

    suspend fun getHighlights(fromCache: Boolean): List<Message>

    suspend fun getUnread(fromCache: Boolean): List<Message>

    /**
     * previewLines, previewCount and userId are nullable; the first two default to null.
     */
    suspend fun getMessage(folderId: Int, messageId: String, previewLines: Boolean? = null, previewCount: Boolean? = null, userId: Int?): Message

    // The nullable result lets an implementation answer with no link.
    suspend fun getPaymentLink(folderId: Int, messageId: String, documentId: String): String?

    suspend fun downloadAttachment(folderId: Int, part: String, file: String, mimeType: String, progressCallback: ((Double) -> Unit)?)

    suspend fun deleteMessage(folderId: Int, messageId: String, status: Int?)

    suspend fun updateMessage(message: Message, patch: MessagePatch, userId: Int?)

    suspend fun getPaymentDetails(folderId: Int, messageId: String): Payment

    suspend fun getMessageReplyForm(folderId: Int, messageId: String): ReplyForm

    suspend fun submitMessageReplyForm(messageId: String, folderId: Int, outputs: List<FormOutput>)

    suspend fun getStorageInfo(): StorageInfo

    /**
     * getMessagesBySender takes a Long as its first parameter, where the other paged methods take
     * Ints.
     */
    suspend fun getMessagesBySender(timestamp: Long, offset: Int, limit: Int): List<Message>

    // Unlike the offset and limit methods, this and getInbox page by page number and items per
    // page.
    suspend fun getLatestForPrimaryUser(fromCache: Boolean, page: Int, itemsPerPage: Int): List<Message>

    suspend fun getLatestForUser(folderId: Int, offset: Int, limit: Int): List<Message>

    suspend fun getInbox(page: Int, itemsPerPage: Int): List<Message>

    // offset and limit are nullable here, unlike the other paged methods.
    suspend fun getLatestUploads(offset: Int?, limit: Int?): List<Message>

    /**
     * userId is a nullable Int here but a nullable String in getMessageBySearch.
     */
    suspend fun getMessagesByFolder(folderId: Int, offset: Int, limit: Int, userId: Int?): List<Message>

    suspend fun getMessageBySearch(searchString: String, senderName: String?, offset: Int, limit: Int): List<Message>
}
