/*
 * Loads senders through GetSendersInteractor in an IO launch, keeps them sorted by name in a
 * master list, and exposes a filtered copy to the view. Construction starts a load at once, and
 * later refreshes repeat it; the interactor answers through onGetSenders or onGetSendersError, and
 * both hide the progress and refreshing indicators. Searching filters the master list, while
 * loadAllSenders restores it in full. visibleSenders is rebuilt in place, so the view always
 * receives the same list instance.
 */
package dk.torberel.app.presentation.ui.senders.components.list

import app.state.AppStateManager
import dk.torberel.app.domain.interactors.senders.GetSendersInteractor
import dk.torberel.app.domain.interactors.senders.GetSendersInteractor.GetSendersListener
import dk.torberel.app.domain.interactors.senders.GetSendersInteractor.GetSendersParams
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.sender.Sender
import dk.nodes.arch.presentation.base.BasePresenterImpl

class SenderAllListComponentPresenter(
    private val appState: AppStateManager,
    private val getSendersInteractor: GetSendersInteractor
) : BasePresenterImpl<SenderAllListComponentView>(), SenderAllListComponentPresenterContract,
    GetSendersListener {

    /**
     * Holds the last loaded result in name order; searches always filter from here, not from
     * visibleSenders, so narrowing a search never loses senders.
     */
    private val allSenders: MutableList<Sender> = mutableListOf()
    val visibleSenders: MutableList<Sender> = mutableListOf()

    /**
     * Compares lowercase names, so "bank" sorts before "Post". Each argument is cast to Sender, so
     * this only works on lists of Sender.
     */
    private inner class SenderNameComparator<T> : Comparator<T> {
        override fun compare(obj1: T, obj2: T): Int {
            val senderName1 = (obj1 as Sender).name.toLowerCase()
            val senderName2 = (obj2 as Sender).name.toLowerCase()
            return senderName1.compareTo(senderName2)
        }
    }

    init {
        refresh()
        // Shown after the load is launched; either callback hides it again.
        runOnView { showProgress(true) }
    }

    private fun updateSenders(senders: List<Sender>) {
        allSenders.clear()
        visibleSenders.clear()
        allSenders.addAll(senders.sortedWith(SenderNameComparator<Sender>()))
        visibleSenders.addAll(allSenders)
    }

    override fun searchSenders(searchText: String) {
        visibleSenders.clear()
        // Substring match ignoring case: "ank" matches "Bank". Empty search text keeps every
        // sender.
        visibleSenders.addAll(allSenders.filter { it.name.contains(searchText, ignoreCase = true) })
        runOnView { showSenders(visibleSenders) }
    }

    override fun loadAllSenders() {
        visibleSenders.clear()
        visibleSenders.addAll(allSenders)
        runOnView { showSenders(visibleSenders) }
    }

    override fun onGetSendersError(error: ViewError) {
        runOnView {
            showProgress(false)
            setRefreshing(false)
            showError(error)
        }
    }

    override fun onGetSenders(senders: List<Sender>) {
        updateSenders(senders)
        runOnView {
            showProgress(false)
            // An empty result also stops refreshing and shows the empty list.
            if (senders.isNotEmpty()) {
                setRefreshing(false)
                showSenders(visibleSenders)
            } else {
                setRefreshing(false); showSenders(visibleSenders)
            }
        }
    }

    // The contract's other names for refresh, search and showing all again.
    override fun onRefresh() = refresh()
    override fun onSearchQueryChanged(query: String) = searchSenders(query)
    override fun onRetry() = loadAllSenders()

    override fun refresh() {
        launchIO {
            // Load the senders on behalf of the impersonated user, if any
            val userId = appState.state?.impersoniateUser?.userId
            // userId is null when there is no state or no impersonated user.
            getSendersInteractor.setInput(GetSendersParams(userId = userId))
            // The listener is set before run so that the result callback reaches this presenter.
            getSendersInteractor.setListener(this@SenderAllListComponentPresenter)
            getSendersInteractor.run()
        }
    }

}
