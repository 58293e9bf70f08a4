/*
 * Drives the mail overview screen by giving each of its five message interactors an output in
 * init, running their work through launchIO and passing results to the view through runOnView. The
 * search text, unread flag, offset and total decide what a reload does. Blank search text fetches
 * the latest folder into tmpMessages, while other text runs a paged search whose pages build up in
 * messages. Updates, deletes and moves report back through outputs that call refreshView, which
 * reloads from the first page. Callers reset offset and total before reloading, because search
 * results read the offset when they arrive.
 */
package dk.torberel.app.presentation.ui.mail.screens.overview

import app.state.AppStateManager
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderType
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.message.MessagePatch
import dk.torberel.app.mail.domain.interactors.message.GetMessagesBySearchInteractor
import dk.torberel.app.mail.domain.interactors.message.GetMessagesInteractor
import dk.torberel.app.mail.domain.interactors.messageoperations.DeleteMessagesInteractor
import dk.torberel.app.mail.domain.interactors.messageoperations.MoveMessagesInteractor
import dk.torberel.app.mail.domain.interactors.messageoperations.UpdateMessageInteractor
import dk.nodes.arch.presentation.base.BasePresenterImpl
import utils.MessageMetadataUtils

class MailOverviewPresenter(
    private val appState: AppStateManager,
    private val getMessagesInteractor: GetMessagesInteractor,
    private val updateMessageInteractor: UpdateMessageInteractor,
    private val deleteMessagesInteractor: DeleteMessagesInteractor,
    private val moveMessagesInteractor: MoveMessagesInteractor,
    private val getMessagesBySearchInteractor: GetMessagesBySearchInteractor

) : BasePresenterImpl<MailOverviewView>(), MailOverviewActions,
    MoveMessagesInteractor.Output
{
    // When this is null or blank, reloads fetch the latest folder. Any other text runs a search
    // and makes onMessagesLoaded drop the plain results.
    private var searchText: String? = null
    private var unreadOnly = false
    // The offset is the first result of the current search page. It goes up by limit in
    // loadNextPage and goes back to 0 on every reset.
    private var offset = 0
    private val limit = 50
    // This holds the search hit count from the page metadata, or -1 when it is unknown. At -1,
    // loadNextPage requests nothing.
    private var total = -1
    // This collects every search page loaded so far, while tmpMessages holds only the latest plain
    // fetch.
    private var messages = mutableListOf<Message>()
    private var tmpMessages = mutableListOf<Message>()
    // The interactors hold their outputs weakly, so the output objects made below are kept here.
    private val outputs = mutableListOf<Any?>()

    init {
        runOnView {
            showEmptyState(true)
        }
        // The outputs share signatures but not handling, so each interactor gets its own.
        getMessagesBySearchInteractor.output = object : GetMessagesBySearchInteractor.Output {
            override fun onMessagesLoaded(messages: List<Message>) = onSearchResultsLoaded(messages)
            override fun onError(error: ViewError) = onError11(error)
        }
        updateMessageInteractor.output = object : UpdateMessageInteractor.Output {
            override fun onSuccess() = onSuccess4()
            override fun onError(throwable: ViewError) = onError10(throwable)
        }
        deleteMessagesInteractor.output = object : DeleteMessagesInteractor.Output {
            override fun onSuccess() = onSuccess3()
            override fun onError(throwable: ViewError) = onError9(throwable)
        }
        moveMessagesInteractor.output = this
        getMessagesInteractor.output = object : GetMessagesInteractor.Output {
            override fun onMessagesLoaded(messages: List<Message>) = this@MailOverviewPresenter.onMessagesLoaded(messages)
            override fun onError(error: ViewError) = onGetMessagesError(error)
        }
        // The move interactor is left out because its output is the presenter itself, which the
        // interactor's owner already holds.
        outputs.addAll(listOf(getMessagesBySearchInteractor.output, updateMessageInteractor.output, deleteMessagesInteractor.output, getMessagesInteractor.output))
        setUserName()
    }

    // The cached flag only reaches the latest-folder fetch, so searches ignore it.
    private fun reloadMessages(cached: Boolean)
    {
        if(searchText.isNullOrBlank())
        {
            fetchMessages(cached)
        }
        else
        {
            getMessagesBySearch(searchText!!)
        }
    }

    // Changing the filter starts paging over and reloads with the cache allowed.
    private fun applyUnreadFilter(unread: Boolean) {
        unreadOnly = unread
        offset = 0
        total = -1
        reloadMessages(true)
    }

    // This always asks for the LATEST folder. The user id is null unless an impersonated user is
    // set.
    private fun fetchMessages(cached: Boolean) {
        getMessagesInteractor.input =
            GetMessagesInteractor.Input(
                cached = cached,
                folder = Folder(type = FolderType.LATEST),
                userId = appState.state?.impersoniateUser?.userId
            )
        launchIO { getMessagesInteractor.execute() }
    }

    private fun getMessagesBySearch(data: String) {
        val userId = appState.state?.impersoniateUser?.userId?.toString()
        setUserName()
        // The empty state is shown first and is hidden by showMessages when hits arrive or by
        // onGetMessagesError on failure.
        runOnView { showEmptyState(true) }
        val pageOffset = offset
        launchIO {
            // The input is set inside the task, but it uses the offset in effect when the task
            // was requested.
            getMessagesBySearchInteractor.input = GetMessagesBySearchInteractor.Input(data, userId, pageOffset, limit)
            getMessagesBySearchInteractor.execute()
        }
    }

    // Sets the view refreshing and then runs reloadAll from the view block, so every success or
    // error of a change ends in an uncached reload from offset 0.
    private fun refreshView() {
        runOnView {
            setRefreshing(true)
            reloadAll()
        }
    }

    private fun setUserName() {
        runOnView {
            // if the current user is impersonating another user display the impersonated userName
            showMessage(
                appState.state?.impersoniateUser?.name ?: appState.state?.currentUser?.name,
                appState.state?.impersoniateUser != null
            )
        }
    }

    // Inside runOnView the view is the innermost receiver, so showError resolves to the
    // view's method and not back to this one.
    private fun showError(error: ViewError) {
        runOnView {
            setRefreshing(false)
            showError(error)
        }
    }

    // The unread filter runs here, after loading, and keeps only messages whose unread is exactly
    // true. For example, unread values true, false and null show one message. A search page of 50
    // may therefore show fewer rows.
    private fun showMessages(messages: List<Message>, showUnread: Boolean, fromSearch: Boolean = false) {
        val msgList = if(showUnread) {
            messages.filter { it.unread == true }
        } else {
            messages
        }
        runOnView {
            showMessages(msgList, showUnread,fromSearch)
            setRefreshing(false)
            showEmptyState(false)
        }
    }

    private fun updateMessage(selectedMessages: List<Message>, messagePatch: MessagePatch) {
        runOnView { setRefreshing(true) }
        launchIO {
            // The selection is copied into a new ArrayList, so later changes to the caller's list
            // do not reach the interactor.
            updateMessageInteractor.input = UpdateMessageInteractor.Input(messages = ArrayList(selectedMessages), messagePatch = messagePatch, version = appState.state?.impersoniateUser?.userId)
            updateMessageInteractor.execute()
        }
    }

    // A failed update still ends in a refresh, so the list is loaded again after the error is
    // shown.
    private fun onError10(error: ViewError) {
        showError(error)
        refreshView()
    }

    // A failed delete is handled the same way as a failed update: the error is shown and then the
    // list is reloaded.
    private fun onError9(error: ViewError) {
        showError(error)
        refreshView()
    }

    private fun onSuccess4() {
        refreshView()
    }

    // The empty state is hidden before the error is shown. Search errors also arrive here through
    // onError11.
    private fun onGetMessagesError(error: ViewError) {
        runOnView { showEmptyState(false) }
        showError(error)
    }

    private fun onError11(error: ViewError) {
        onGetMessagesError(error)
    }

    private fun onSuccess3() {
        refreshView()
    }

    private fun onMessagesLoaded(messages: List<Message>) {
        // A latest list that comes once a search has begun does not replace its hits
        if (!searchText.isNullOrBlank()) return
        // Each plain fetch replaces the earlier one whole, because only search results are paged.
        tmpMessages = messages.toMutableList()
        showMessages(tmpMessages, unreadOnly)
    }


    override fun onSuccess() {
        refreshView()
    }

    // Refreshes the user banner and verification state, then reloads from the first page without
    // the cache.
    override fun reloadAll() {
        setUserName()
        setIsUserVerified()
        offset = 0
        total = -1
        reloadMessages(false)
    }

    override fun deleteMessages(selectedMessages: List<Message>) {
        runOnView { setRefreshing(true) }
        launchIO {
            deleteMessagesInteractor.input = DeleteMessagesInteractor.Input(messages = selectedMessages, folderId = appState.state?.impersoniateUser?.userId)
            deleteMessagesInteractor.execute()
        }
    }

    override fun markMessages(selectedMessages: List<Message>, unread: Boolean) {
        updateMessage(selectedMessages, MessagePatch(unread = unread))
    }

    override fun startSelectFolderSelect() {
        runOnView {
            showUnreadCount(appState.state?.impersoniateUser?.userId)
        }
    }

    // This resets paging in the same way as reloadAll, but it allows the cache and leaves the user
    // display alone.
    override fun onReloadRequested() {
        offset = 0
        total = -1
        reloadMessages(true)
    }

    override fun onSearchTextChanged(text: String?) {
        // A search (again) starts from the first page, so its results replace the list.
        offset = 0
        total = -1
        searchText = text
        reloadMessages(true)
    }

    override fun loadNextPage() {
        // paging only applies to search results
        if (!searchText.isNullOrBlank()) {
            // With limit 50 and total 120, offsets go 0, 50, 100, then stop because 150 < 120 is
            // false. While total is -1, no next page is requested.
            if(offset+limit < total)
            {
                offset += limit
                reloadMessages(false)
            }
        }
    }

    private fun onSearchResultsLoaded(messages: List<Message>) {
        // The total comes from the metadata that MessageMetadataUtils reads for this page. If
        // there is none, total falls back to -1. For example, if page 0 reports 120, two more
        // pages can load. If the metadata is missing, paging stops after this page.
        total = MessageMetadataUtils.getMetadata(messages, offset, limit)?.total ?: -1

        // Offset 0 means a fresh search, so earlier results are replaced. Later pages are
        // appended to a copy, as the view may be drawing the list it was handed.
        if(offset == 0)
        {
            this.messages = messages.toMutableList()
        }
        else
        {
            this.messages = (this.messages + messages).toMutableList()
        }

        showMessages(this.messages, unreadOnly, true)
    }

    // The view's showLoading gets the current user's verified flag, and it counts as false when
    // there is no state or user.
    override fun setIsUserVerified() {
        runOnView {
            showLoading(appState.state?.currentUser?.verified ?: false)
        }
    }

    // Back on the tab (after the verification sheet, say), the banner follows the user's state.
    override fun onResume() {
        super.onResume()
        setIsUserVerified()
    }

    // A reset clears the search and the collected hits, so the reload fetches the latest folder
    // with the cache allowed. tmpMessages is left to be replaced by that fetch. Without a reset,
    // only the shown name is updated.
    override fun onAccountChanged(reset: Boolean) {
        if (reset) {
            searchText = null
            offset = 0
            total = -1
            messages = mutableListOf()
            reloadMessages(true)
        } else {
            setUserName()
        }
    }

    // This is the move interactor's error path. It shows the error and then reloads, like the
    // update and delete errors.
    override fun onError(error: ViewError) {
        showError(error)
        refreshView()
    }

    override fun onTabSelected(tabType: String) {
        // Only the tab type "unread" turns the filter on, and any other value turns it off.
        applyUnreadFilter(tabType == "unread")
    }
}
