/*
 * Serves message data through ApiService and keeps two kinds of state. Three disk-backed
 * CacheStores hold uploads, unread and highlights, each read under one fixed key. An in-memory
 * list holds the primary user's latest messages: getLatestForPrimaryUser fills it, patchMessage
 * edits its entries after updateMessage succeeds on the server, and clearCache empties it. List
 * reads mostly fall back to an empty list, while single-item reads and writes throw
 * RuntimeException. Many calls use the impersonated user's id from app state when no user id is
 * passed.
 */
package dk.torberel.app.domain.repositories

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.api.ApiService
import config.AppConfig
import dk.torberel.app.domain.models.formreply.FormOutput
import dk.torberel.app.domain.models.formreply.ReplyForm
import dk.torberel.app.domain.models.formreply.ReplyFormOutput
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.message.MessagePatch
import dk.torberel.app.domain.models.message.MessageType
import dk.torberel.app.domain.models.message.StorageInfo
import dk.torberel.app.domain.models.message.payment.Payment
import dk.torberel.app.util.FileUtils
import app.extensions.MultipartFileBody
import app.extensions.toViewError
import logging.Logger
import app.state.AppStateManager
import app.state.CacheManager
import dk.torberel.app.storage.base.CacheStore
import dk.torberel.app.storage.base.Loadable
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlinx.coroutines.Job
import java.io.InterruptedIOException
import kotlin.coroutines.coroutineContext

class MessagesRestRepository(
    private val context: Context,
    private val api: ApiService,
    private val gson: Gson,
    private val cacheManager: CacheManager,
    private val okHttpClient: OkHttpClient,
    private val appState: AppStateManager,
    private val appConfig: AppConfig
) : MessageRepository
{
    // Latest messages for the primary user as last fetched. Only getLatestForPrimaryUser fills it
    // with server data, and patchMessage edits its entries in place.
    private var messages: List<Message> = emptyList()

    init
    {
        // The held list is emptied with the object caches, as when another user logs in.
        cacheManager.register(object : Loadable { override fun clear() = clearCache(); override fun unload() {} })
    }

    // stores
    private val uploadsMessageStore: CacheStore<String, List<Message>> by lazy {
        // The anonymous TypeToken subclass keeps the generic map type at runtime so Gson can read
        // the stored JSON back as lists of Message. The fetch lambda ignores its key and yields
        // null on an unsuccessful response.
        val messageListType = object : TypeToken<MutableMap<String, List<Message>>>() {}.type
        CacheStore(
            cacheManager = cacheManager,
            context = context,
            gson = gson,
            filename = "uploads_message_store.json",
            mapType = messageListType,
            fetchFunction = { _ ->
                val result = api.getUploads()
                if (result.isSuccessful)
                    result.body()
                else
                    null
            }
        )
    }

    // Built like the uploads store, but the request also sends the acceptPrivateTerms flag from
    // the opening state. That flag is null when app state or opening state is absent.
    private val unreadMessageStore: CacheStore<String, List<Message>> by lazy {
        val messageListType = object : TypeToken<MutableMap<String, List<Message>>>() {}.type
        CacheStore(
            cacheManager = cacheManager,
            context = context,
            gson = gson,
            filename = "unread_message_store.json",
            mapType = messageListType,
            fetchFunction = { _ ->
                val result = api.getUnreadMessages(terms = appState.state?.openingState?.acceptPrivateTerms)
                if (result.isSuccessful)
                    result.body()
                else
                    null
            }
        )
    }

    // Built like the unread store and sends the same terms flag.
    private val highlightsMessageStore: CacheStore<String, List<Message>> by lazy {
        val messageListType = object : TypeToken<MutableMap<String, List<Message>>>() {}.type
        CacheStore(
            cacheManager = cacheManager,
            context = context,
            gson = gson,
            filename = "highlights_message_store.json",
            mapType = messageListType,
            fetchFunction = { _ ->
                val result = api.getHighlights(terms = appState.state?.openingState?.acceptPrivateTerms)
                if (result.isSuccessful)
                    result.body()
                else
                    null
            }
        )
    }

    override suspend fun getMessageBySearch(
        searchString: String,
        senderName: String?,
        offset: Int,
        limit: Int
    ): List<Message> {
        // Any exception, and a missing body from an unsuccessful response, both give an empty
        // list, so callers cannot tell a search with no results from a failed one.
        return try {
            api.searchMessages(searchString,senderName, offset, limit).body() ?: emptyList()
        } catch (e:Exception) {emptyList<Message>()}
    }

    override suspend fun getLatestForUser(folderId: Int, offset: Int, limit: Int): List<Message>
    {
        // The folderId is sent as the userId text. A failed response or an empty body returns an
        // empty list without touching the held list.
        val response = api.getLatestMessages(offset, limit, userId = folderId.toString())
        var messages:List<Message> = emptyList()

        if (response.isSuccessful)
        {
            val result = response.body()
            if (result != null)
                messages = result
        }

        return messages
    }

    override suspend fun getMessage(folderId: Int, messageId: String, previewLines: Boolean?, previewCount: Boolean?, userId: Int?): Message
    {
        // An explicit userId wins. Otherwise the impersonated user's id is used, or null when
        // there is none.
        val uid = userId ?: appState.state?.impersoniateUser?.userId

        // An unsuccessful response in the server's error shape surfaces as a ServerErrorException.
        return api.getMessage(messageId, folderId, uid, previewLines, previewCount).let { it.body() ?: throw (it.toViewError().throwable as? app.interactor.ServerErrorException ?: RuntimeException("Unknown")) }
    }

    override suspend fun downloadAttachment(folderId: Int, part: String, file: String, mimeType: String,progressCallback: ((Double) -> Unit)?)
    {
        // Sends a local file to this folder's messages endpoint as a multipart PUT, using OkHttp's
        // blocking execute on the current thread.
        val url = "${appConfig.baseUrl}mail/folders/$folderId/messages"

        // A cancelled upload stops at its next chunk, so the server never gets the whole file.
        val job = coroutineContext[Job]
        // The cancel check runs before progress is reported, so a cancelled job reports no further
        // progress.
        val filePart = MultipartFileBody(
            file = FileUtils.getFile(context,file),
            mimeType = mimeType,
            callback = { if (job?.isActive == false) throw InterruptedIOException("Upload cancelled"); progressCallback?.invoke(it) }
        )

        // The form field name and the sent filename are both the part value.
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(part, part, filePart)
            .build()
        val headerRequest: Request = Request
            .Builder()
            .url(url)
            .put(requestBody).build()

        // use closes the response. Any non-success status throws before the cache is cleared.
        okHttpClient.newCall(headerRequest).execute().use { response ->
            if (!response.isSuccessful) {
                throw RuntimeException()
            }
        }
        // The held latest list does not have the uploaded file.
        clearCache()
    }

    override suspend fun getMessageReplyForm(folderId: Int, messageId: String): ReplyForm
    {
        val response = api.getReplyForm(messageId, folderId)
        if (response.isSuccessful)
        {
            val result = response.body()
            if (result != null)
                return result
        }

        // Reached both for a failed response and for a successful one without a body.
        throw RuntimeException("Unknown")
    }

    // Only the in-memory latest list is emptied; the three CacheStores are left as they are.
    override fun clearCache()
    {
        messages = emptyList()
    }

    override suspend fun deleteMessage(folderId: Int, messageId: String, status: Int?) {
        val result = api.deleteMessage(folderId,messageId,status)
        if (!result.isSuccessful)
            throw RuntimeException()
        // The held list still has the message; the next read from the cache fetches it again.
        clearCache()
    }

    override suspend fun getPaymentDetails(folderId: Int, messageId: String): Payment
    {
        // A body missing because of an unsuccessful response surfaces as a RuntimeException with
        // no message. getStorageInfo follows the same rule.
        return api.getPayment(folderId, messageId).body() ?: throw RuntimeException()
    }

    override suspend fun getStorageInfo():StorageInfo
    {
        return api.getStorageInfo().body() ?: throw RuntimeException()
    }

    override suspend fun getPaymentLink(folderId: Int, messageId: String, documentId: String): String?
    {
        // Returns the raw response text without parsing it, or null when there is no body.
        return api.getPaymentContent(folderId, messageId, documentId).body()?.string()
    }

    override suspend fun getMessagesBySender(timestamp: Long, offset: Int, limit: Int): List<Message>
    {
        // The user id and the terms flag are read from app state at call time, so results follow
        // whatever that state holds then.
        return api.getSenderMessages(timestamp, appState.state?.impersoniateUser?.userId,offset, limit, appState.state?.openingState?.acceptPrivateTerms).body() ?: emptyList()
    }

    // fromCache picks the store's get over fetch under the single key "uploads". A null result
    // becomes an empty list.
    override suspend fun getUploads(fromCache: Boolean): List<Message> {
        return if (fromCache)
        {
            uploadsMessageStore.get("uploads") ?: emptyList()
        }
        else
        {
            uploadsMessageStore.fetch("uploads") ?: emptyList()
        }
    }

    // Unlike getUploads, this goes straight to the server with paging and throws on a missing
    // body. The uploads store is not touched.
    override suspend fun getLatestUploads(offset: Int?, limit: Int?): List<Message> {
        return api.getUploads(offset, limit).body() ?: throw RuntimeException()
    }

    // Works only for a message that is also in the held list. If no entry has the same id, neither
    // the held entry nor the passed message changes. On a match, each non-null patch field is
    // copied onto both objects.
    override fun patchMessage(message: Message, messagePatch: MessagePatch) {
        Logger.debug("message.folderId beforePath = ${message.folder?.id ?: message.folderId}")

        var updateMessage = messages.firstOrNull { it.id == message.id }
        updateMessage?.let{
            messagePatch.unread?.let { unread ->
                it.unread = unread
                message.unread = unread
            }
            // The debug log above reads folder?.id before folderId. folder is set to null so the
            // old folder's id no longer wins over the new folderId.
            messagePatch.folderId?.let { folderId ->
                it.folderId = folderId
                message.folderId = folderId
                it.folder = null
                message.folder = null
            }

            // A null note in the patch means no change, so this path cannot clear a note to null.
            messagePatch.note?.let { note ->
                it::note.set(note)
                message::note.set(note)
            }

            Logger.debug("message.id = ${message.id}" )
            Logger.debug("message.folderId afterpatch = ${message.folderId}" )

        }
    }

    override suspend fun submitMessageReplyForm(messageId: String, folderId: Int, outputs: List<FormOutput>)
    {
        val body = ReplyFormOutput(outputs = outputs)
        val result = api.replyToMessage(messageId, folderId, body)

        // Any non-success status throws without detail, and no local state is updated.
        if (!result.isSuccessful)
            throw RuntimeException()
    }

    override suspend fun getInbox(page: Int, itemsPerPage: Int): List<Message> {
        return api.getInbox(page, itemsPerPage).body() ?: throw RuntimeException()
    }

    // Same scheme as getUploads, under the key "highlights".
    override suspend fun getHighlights(fromCache: Boolean): List<Message> {
        return if (fromCache)
        {
            highlightsMessageStore.get("highlights") ?: emptyList()
        }
        else
        {
            highlightsMessageStore.fetch("highlights") ?: emptyList()
        }
    }

    override suspend fun updateMessage(message: Message, patch: MessagePatch, userId:Int?)
    {
        Logger.debug("AppStateUser: ${appState.state?.impersoniateUser?.userId}")

        // For upload messages, patches that isApplicableForUppload rejects are dropped with no
        // request and no local change.
        if (message.type == MessageType.UPLOAD && patch.isApplicableForUppload() == false)
        {
            Logger.debug("Request Skipped: ${message.type}, $patch")
            return
        }

        val user = userId ?: appState.state?.impersoniateUser?.userId

        // The folder comes from message.findFolderId(). The user falls back as in getMessage.
        val result = api.patchMessage(message.findFolderId(), message.id, patch, user)
        if (!result.isSuccessful)
            throw RuntimeException()

        // The local patch runs only after the server accepts the change, so a failed request
        // leaves the held list unchanged.
        this.patchMessage(message, patch)
        // A moved or deleted message leaves the held list behind; it is fetched again.
        if (patch.folderId != null || patch.deleted == true)
            clearCache()
    }

    override suspend fun getMessagesByFolder(
        folderId: Int,
        offset: Int,
        limit: Int,
        userId: Int?
    ): List<Message>
    {
        val uid = userId ?: appState.state?.impersoniateUser?.userId
        // Uses the same user fallback as getMessage. A missing body gives an empty list.
        return api.getFolderMessages(folderId, uid, offset, limit, appState.state?.openingState?.acceptPrivateTerms).body() ?: emptyList()
    }

    override suspend fun getLatestForPrimaryUser(
        fromCache: Boolean,
        page: Int,
        itemsPerPage: Int
    ): List<Message> {

        // An empty held list always goes to the server, even with fromCache true. On a cache hit,
        // page and itemsPerPage are ignored. For example, if page 1 stored 20 messages, a later
        // call for page 2 with fromCache true returns those same 20.
        if (fromCache && messages.isNotEmpty())
            return messages

        val response = api.getLatestMessages(page, itemsPerPage)
        var newMessages:List<Message> = if (response.isSuccessful)
        {
            response.body() ?: emptyList()
        }
        else
        {
            emptyList<Message>()
        }

        // The held list is replaced even by the empty result of a failed response, so one failure
        // drops the messages held before.
        messages = newMessages

        return newMessages
    }

    // Same scheme as getUploads, under the key "unread".
    override suspend fun getUnread(fromCache: Boolean): List<Message> {

        return if (fromCache)
        {
            unreadMessageStore.get("unread") ?: emptyList()
        }
        else
        {
            unreadMessageStore.fetch("unread") ?: emptyList()
        }
    }
}
