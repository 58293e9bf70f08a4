/*
 * Holds the category id and the current query, and keeps the last loaded senders, sorted by
 * lower-cased name, in loaded. A category loads once and is then filtered locally. Without a
 * category, each non-blank query is a new server search, and a blank one empties the list. load
 * numbers its requests and runs them one at a time under loadLock, dropping any request that a
 * newer one has overtaken before it got the lock.
 */
package dk.torberel.app.presentation.ui.senders.screens.browse

import app.state.AppStateManager
import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.interactors.senders.GetSendersInteractor
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.sender.Sender
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The senders of one category, filtered by the query; without a category, the senders whose name
 * holds the query (a search on the server).
 */
class BrowseCategoryPresenter(
    private val appState: AppStateManager,
    private val getSendersInteractor: GetSendersInteractor
) : BasePresenterImpl<BrowseCategoryView>(), BrowseCategoryPresenterContract, GetSendersInteractor.GetSendersListener
{
    // Set by onCategorySelected and never cleared, so from then on every query only filters
    // locally.
    private var categoryId: Long? = null
    private var query = ""
    @Volatile private var loaded: List<Sender> = emptyList()
    @Volatile private var loadCount = 0
    // One search runs at a time, so a reply never comes from another search's input.
    private val loadLock = Mutex()

    init
    {
        getSendersInteractor.setListener(this)
    }

    override fun onCategorySelected(categoryId: Long)
    {
        this.categoryId = categoryId
        load(GetSendersInteractor.GetSendersParams(appState.state?.impersoniateUser?.userId, categoryId = categoryId))
    }

    override fun onSearchQueryChanged(query: String)
    {
        this.query = query
        when
        {
            categoryId != null -> show()
            query.isBlank() -> { loaded = emptyList(); runOnView { it.setRefreshing(false) }; show() }
            else -> load(GetSendersInteractor.GetSendersParams(appState.state?.impersoniateUser?.userId, searchText = query))
        }
    }

    private fun load(params: GetSendersInteractor.GetSendersParams)
    {
        // Typing "a" then "ab" makes requests 1 and 2; if 1 is still waiting for the lock when 2
        // is numbered, it returns without calling the server.
        val request = ++loadCount
        runOnView { it.showProgress(true) }
        launchIO {
            loadLock.withLock {
                if (request != loadCount) return@withLock
                getSendersInteractor.setInput(params)
                getSendersInteractor.run()
            }
        }
    }

    private fun show()
    {
        // A case-insensitive substring match; an empty query keeps every sender.
        val shown = loaded.filter { it.name.contains(query, ignoreCase = true) }
        runOnView { it.showSenders(shown) }
    }

    override fun onGetSenders(senders: List<Sender>)
    {
        // Sorting on the lower-cased name puts "apple" before "Banana" instead of putting capitals
        // first.
        loaded = senders.sortedBy { it.name.lowercase() }
        runOnView {
            it.showProgress(false)
            it.setRefreshing(false)
        }
        show()
    }

    override fun onGetSendersError(error: ViewError)
    {
        runOnView {
            it.showProgress(false)
            it.setRefreshing(false)
            it.showError(error)
        }
    }
}
