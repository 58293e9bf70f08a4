/*
 * Loads folders for the chosen tab and passes results to the view through runOnView; selecting a
 * tab allows cached data and shows the tab, while highlighting reloads with cached set to false.
 * Own folders come from one flow collected by FoldersResultCollector. Shared folders need all
 * shares first, then each user's folders in turn, with every SharedUserFoldersCollector updating
 * one slot of a shared status list.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main

import app.state.AppStateManager
import dk.torberel.app.domain.interactors.Result
import dk.torberel.app.domain.interactors.user.GetCurrentUserInteractor
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.login.SharedUser
import dk.torberel.app.mail.domain.interactors.folder.GetFoldersInteractor
import dk.torberel.app.mail.domain.interactors.shares.GetAllSharesInteractor
import dk.nodes.arch.presentation.base.BasePresenterImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.onCompletion

class NewFoldersPresenter(private val getFoldersInteractor: GetFoldersInteractor, private val getAllSharesInteractor: GetAllSharesInteractor, private val getCurrentUserInteractor: GetCurrentUserInteractor, private val appStateManager: AppStateManager) : BasePresenterImpl<NewFoldersView>(), NewFoldersPresenterView {

    init {
        runOnView {
            val user = getCurrentUserInteractor.getCurrentUser()
            val name = user?.name ?: Translation.folders.myFoldersHeader
            showError(name)
        }
    }

    private fun loadFolders(userId: Int? = null, cached: Boolean = true) {
        launchIO {
            // The loading indicator is shown when the flow starts and hidden again when it ends
            val rawFolders = getFoldersInteractor
                .getFolders(cached, sharedUserId = userId)
                .onStart { runOnView { setLoading(true) } }
                .catch { runOnView { setLoading(false) } }
                .onCompletion { runOnView { setLoading(false) } }

            // Both catch and onCompletion hide the indicator, so a failed flow clears it too;
            // collection runs as a child of the launchIO coroutine.
            launch { rawFolders.collect(FoldersResultCollector(this@NewFoldersPresenter)) }
        }
    }

    private fun loadSharedFolders(cached: Boolean = true) {
        launchIO {
            val sharedUsers = getAllSharesInteractor.getAllShares()

            when (sharedUsers) {
                is Result.Error -> showSharedUserError(sharedUsers)
                is Result.Success -> showSharedUserData(sharedUsers, cached)
            }
        }
    }

    /**
     * This call creates the mutable list and shares it with every collector, each of which writes
     * only its own index; the view first gets a copy from toList, so later slot updates do not
     * alter the list already shown.
     */
    private fun showSharedUserData(result: Result.Success<List<SharedUser>>, cached: Boolean) {
        // Every shared user is shown as loading until its folders arrive
        val mutableList = result.value.map { FolderStatus.Loading(it) }.toMutableList<FolderStatus>()

        runOnView { showFolderItems(mutableList.toList()) }

        launchIO {
            // Users are fetched one after another, since each call suspends until that user's flow
            // ends; with three shares, index 0 finishes before index 1 starts, and loading is
            // hidden only after index 2.
            result.value.forEachIndexed { index, user ->
                getSharedUserFolders(cached, user, mutableList, index)
            }
            runOnView { setLoading(false) }
        }
    }

    private fun showSharedUserError(result: Result.Error) {
        runOnView { showFolderItems(emptyList()) }
        runOnView { setLoading(false) }
    }

    /**
     * flowOn moves the upstream fetching to the IO dispatcher; if the flow throws, catch hides the
     * indicator and this user's slot keeps its Loading status.
     */
    private suspend fun getSharedUserFolders(cached: Boolean, user: SharedUser, results: MutableList<FolderStatus>, index: Int) {
        getFoldersInteractor
            .getFolders(cached, sharedUserId = user.userId)
            .catch { runOnView { setLoading(false) } }
            .flowOn(Dispatchers.IO)
            .collect(SharedUserFoldersCollector(this, results, index, user))
    }

    override fun selectFolderTab(tab: FolderTab) {
        when (tab) {
            FolderTab.MyFolders -> loadFolders()
            FolderTab.SharedFolders -> loadSharedFolders()
            else -> {}
        }

        runOnView { showFolderTab(tab) }
    }

    override fun highlightFolderTab(currentTab: FolderTab) {
        when (currentTab) {
            FolderTab.MyFolders -> loadFolders(cached = false)
            FolderTab.SharedFolders -> loadSharedFolders(cached = false)
            else -> return
        }
    }

}
