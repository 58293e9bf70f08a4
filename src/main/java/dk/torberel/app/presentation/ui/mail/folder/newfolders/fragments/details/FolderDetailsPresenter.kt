/*
 * Drives a folder's message list: it fetches messages in pages of 20 through the message
 * interactor, keeps the loaded list and the reported total, and hands results to the view on its
 * thread. Archive, read-state, move and delete requests each go to their own interactor in the
 * background, and their success callbacks clear the list and load it again from offset 0. The
 * presenter registers itself as the output of four interactors, so their results come back through
 * the callback methods here. A text query filters the loaded messages and child folders without
 * fetching anything.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details

import app.extensions.ActivityUtils
import app.state.AppStateManager
import logging.Logger
import utils.MessageMetadataUtils

import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderMode
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.message.MessagePatch
import dk.torberel.app.mail.domain.interactors.folder.GetFoldersInteractor
import dk.torberel.app.mail.domain.interactors.message.GetMessagesInteractor
import dk.torberel.app.mail.domain.interactors.messageoperations.DeleteMessagesInteractor
import dk.torberel.app.mail.domain.interactors.messageoperations.MoveMessagesInteractor
import dk.torberel.app.mail.domain.interactors.messageoperations.UpdateMessageInteractor
import dk.torberel.app.util.collectIn
import dk.nodes.arch.presentation.base.BasePresenterImpl

class FolderDetailsPresenter(
    private val appState: AppStateManager,
    private val getMessagesInteractor: GetMessagesInteractor,
    private val updateMessageInteractor: UpdateMessageInteractor,
    private val deleteMessagesInteractor: DeleteMessagesInteractor,
    private val moveMessagesInteractor: MoveMessagesInteractor,
    private val getFoldersInteractor: GetFoldersInteractor,
) : BasePresenterImpl<FolderDetailsComponentView>(),
        FolderDetailsView,
        GetMessagesInteractor.Output,
        MoveMessagesInteractor.Output,
        UpdateMessageInteractor.Output,
        DeleteMessagesInteractor.Output, FolderDetailsOutputs {

    private var userId: Int? = null
    private var folder: Folder? = null
    private var messages: MutableList<Message>? = null
    /**
     * The message count at the moment the latest page was requested. It is 0 for a first or reset
     * load, which tells onGetMessages to start a new list.
     */
    private var lastOffset = 0
    /**
     * A value of -1 means the total is unknown, so hasMore returns false until a page's metadata
     * supplies a total.
     */
    private var totalCount = -1

    init {
        getMessagesInteractor.output = this
        updateMessageInteractor.output = this
        deleteMessagesInteractor.output = this
        moveMessagesInteractor.output = this
    }

    /**
     * Clearing the list first means getMessages records lastOffset 0, so the reload replaces the
     * list instead of appending to it. The cache is skipped.
     */
    private fun resetAndReload() {
        totalCount = -1
        messages = null
        folder?.let { openFolderDetails(it, userId, useCache = false) }
    }

    /**
     * Each folder whose id matches the open one replaces it and starts its own reload.
     */
    private fun updateCurrentFolder(folders: List<Folder>) {
        folders.forEach {
            if (it.id == folder?.id) {
                folder = it
                resetAndReload()
            }
        }
    }

    /**
     * The offset is read again when the coroutine runs. With 40 messages loaded, both lastOffset
     * and the next offset are 40, so rows 40 to 59 are requested.
     */
    private fun getMessages(useCache: Boolean, reset: Boolean = false) {
        lastOffset = getMessageCount()
        launchIO {
            getMessagesInteractor.input = GetMessagesInteractor.Input(
                    useCache,
                folder = folder,
                    offset = if (reset) 0 else getMessageCount(),
                    limit = 20,
                    userId = userId
            )
            getMessagesInteractor.execute()
        }

        folder?.let { f -> runOnView { showFolder(f) } }
    }

    private fun getMessageCount(): Int = messages?.size ?: 0

    private fun refreshFolders() {
        launchIO {
            // Both kinds of folder-list result are handled the same way, and errors go to the
            // view.
            getFoldersInteractor.getFolders(false, FolderMode.NORMAL, userId).collectIn(this) { result ->
                when (result) {
                    is GetFoldersInteractor.FoldersResult.ErrorResult -> {
                        showError(result.error)
                    }
                    is GetFoldersInteractor.FoldersResult.SystemFolderListResult -> {
                        updateCurrentFolder(result.folders)
                    }
                    is GetFoldersInteractor.FoldersResult.FolderListResult -> {
                        updateCurrentFolder(result.folders)
                    }
                }
            }
        }
    }
    private fun showError(error: ViewError) {
        runOnView {
            setLoading(false)
            // resolves to the view's showError
            showError(error)
        }
    }
    /**
     * The list is copied into a new ArrayList for the interactor input. Loading is switched on
     * here and switched off by onGetMessages or showError.
     */
    private fun updateMessage(messages: List<Message>, patch: MessagePatch, userId: Int?) {
        runOnView {
            setLoading(true)
        }

        launchIO {
            updateMessageInteractor.input = UpdateMessageInteractor.Input(ArrayList(messages), patch, userId)
            updateMessageInteractor.execute()
        }
    }

    override fun archiveMessages(messages: List<Message>) {
        // Archiving is sent as a patch that sets the deleted flag, not through the delete
        // interactor.
        updateMessage(messages, MessagePatch(deleted = true), userId)
    }

    override fun moveMessages(newFolderId: Int, messages: List<Message>) {
        // Unlike the other operations, the input is set before the coroutine starts.
        moveMessagesInteractor.input = MoveMessagesInteractor.Input(newFolderId, messages, userId)
        launchIO {
            moveMessagesInteractor.execute()
        }
    }

    /**
     * These error callbacks all clear loading and pass the error to the view.
     */
    override fun onError10(error: ViewError) {
        showError(error)
    }

    override fun onError5(error: ViewError) {
        showError(error)
    }

    override fun onError9(error: ViewError) {
        showError(error)
    }

    /**
     * Every success callback discards the loaded pages and refetches from offset 0.
     */
    override fun onSuccess4() {
      resetAndReload()
    }

    override fun onSuccess3() {
        resetAndReload()
    }

    override fun onSuccess() {
        resetAndReload()
    }

    /**
     * For example, 40 loaded messages with a total of 57 gives true. Any count compared with an
     * unknown total of -1 gives false.
     */
    override fun hasMore(): Boolean = getMessageCount() < totalCount

    override fun openFolderDetails(folder: Folder, userId: Int?, useCache: Boolean) {
        this.folder = folder
        this.userId = userId
        getMessages(useCache)
    }

    override fun onGetMessages(messages: List<Message>) {
        // Later pages are appended to a copy of the existing list, as the view may be drawing the
        // one it was handed; a page fetched at offset 0 starts a fresh one, so loads that overlap
        // do not repeat their messages.
        val newList = this.messages?.takeIf { lastOffset > 0 }?.toMutableList() ?: mutableListOf<Message>()
        ActivityUtils.addAll(newList, messages)

        this.messages = newList

        // The total comes from the metadata of the page just received, read with that page's
        // offset and the page size of 20.
        val meta = MessageMetadataUtils.getMetadata(messages, lastOffset, 20)
        totalCount = meta?.total ?: -1
        runOnView {
            setLoading(false)
            showMessages(newList)
        }
    }

    /**
     * Queries shorter than 3 characters, including an empty one, show the whole loaded folder.
     * Longer queries match case-insensitively against child-folder names and against each
     * message's subject, sender name or content title, so "inv" matches "Invoice". Nothing is
     * shown while the folder or the messages are null.
     */
    override fun showError(query: String) {
        folder?.let { folder ->
            messages?.let { msgs ->
                if (query.isEmpty() || query.length < 3) {
                    runOnView {
                        showMessagesInFolder(folder, msgs)
                    }
                } else {
                    val filteredFolder =
                        folder.copy(folders = folder.folders.filter { childFolder ->
                            childFolder.name.contains(query, true)
                        })

                    val filteredMessages = msgs.filter {
                        it.subject.contains(query, true) ||
                                it.sender?.name?.contains(query, true) == true ||
                                (it.content?.title?.contains(query, true) == true)
                    }

                    runOnView {
                        showMessagesInFolder(
                            filteredFolder,
                            filteredMessages
                        )
                    }
                }
            }
        }
    }

    override fun deleteMessages(messages: List<Message>) {
        launchIO {
            deleteMessagesInteractor.input = DeleteMessagesInteractor.Input(messages, userId)
            deleteMessagesInteractor.execute()
        }
    }

    override fun setMessagesRead(messages: List<Message>, unread: Boolean) {
        updateMessage(messages, MessagePatch(unread = unread), userId)
    }

    override fun updateMessage(message: Message, unread: Boolean, userId: Int?) {
        updateMessage(listOf(message), MessagePatch(unread = unread), userId)
    }

    override fun refreshMessages() {
        runOnView {
            // Editing is enabled only while the app state holds an impersonated user.
            setEditable(appState.state?.impersoniateUser != null)
        }
    }

    /**
     * This single-message path shows loading, while deleteMessages does not.
     */
    override fun deleteMessage(message: Message, userId: Int?) {
        runOnView {
            setLoading(true)
        }

        launchIO {
            deleteMessagesInteractor.input = DeleteMessagesInteractor.Input(listOf(message), userId)
            deleteMessagesInteractor.execute()
        }
    }

    override fun selectAll() {
        Logger.log("offset        :"+getMessageCount())
        Logger.log("total         :"+totalCount)
        // For example, with 40 messages loaded, lastOffset 20 and a total of 57, the next page is
        // requested at offset 40. Once the count equals lastOffset or the total, no request is
        // made.
        if(getMessageCount() != lastOffset && getMessageCount() != totalCount)
        {
            Logger.log("Loading more")
            // openFolderDetails does not clear the list, so this appends the next page.
            folder?.let { openFolderDetails(it, userId, useCache = false) }
        }
    }

    /**
     * Entering select mode also refreshes the folder list. Either way, the messages are reset and
     * reloaded.
     */
    override fun setSelectMode(selectMode: Boolean) {
        if (selectMode) {
            refreshFolders()
        }

        resetAndReload()
    }

    override fun onError(error: ViewError) {
        showError(error)
    }
}
