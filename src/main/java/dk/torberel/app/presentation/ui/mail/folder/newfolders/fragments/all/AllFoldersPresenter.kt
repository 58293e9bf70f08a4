/*
 * Shows mail folders and searches them by name. loadAllFolders collects results from
 * GetFoldersInteractor, keeps flat lists in folders and system folder trees in folderTree, and
 * passes each result to the view. searchInFolders filters both stored lists with the recursive
 * helpers below, then shows the matches or an empty view. Search reads only the stored lists, so
 * before any load has delivered results both lists are empty and a query shows the empty view.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all

import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderMode
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.mail.domain.interactors.folder.EditFolderInteractor
import dk.torberel.app.mail.domain.interactors.folder.GetFoldersInteractor
import dk.nodes.arch.presentation.base.BasePresenterImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AllFoldersPresenter(
    private val getFoldersInteractor: GetFoldersInteractor,
    private val editFolderInteractor: EditFolderInteractor
) : BasePresenterImpl<AllFoldersComponentView>(), AllFoldersView, EditFolderInteractor.EditFolderOutput {
    private var folders = listOf<Folder>()
    private var folderTree = listOf<Folder>()

    /**
     * Walks the tree depth-first and returns a flat list of every folder whose name contains the
     * query, ignoring case, each copied with its children cleared. For example, with query "rep",
     * a folder Reports that has a child Q1 and a folder Mail that has a child Replies give
     * [Reports, Replies], both with no subfolders.
     */
    private fun filterFolders(results: List<Folder>, query: String) : List<Folder>{
        val list = arrayListOf<Folder>()

        for (folder in results) {
            if(folder.name.contains(query, true)){
                list.add(folder.copy(folders = listOf()))
            }
            list.addAll(filterFolders(folder.folders, query))
        }
        return list
    }

    /**
     * Depth-first check that stops at the first name that matches, ignoring case, so a parent is
     * kept when only a deep descendant matches.
     */
    private fun folderOrChildMatches(query: String, folder: Folder): Boolean {
        // Check the main folder name for a match
        if (folder.name.contains(query, true)) {
            return true
        }

        // If the folder name doesn't match, check subfolders
        for (subfolder in folder.folders) {
            if (folderOrChildMatches(query, subfolder)) {
                return true
            }
        }

        // If neither the folder name nor any of its subfolders match, return false
        return false
    }

    /**
     * A null query or one shorter than 3 characters returns the input list unchanged. For example,
     * "re" returns every folder, while "rep" filters.
     */
    suspend fun getFilteredFoldersFrom(query: String?, folders: List<Folder>): List<Folder> = withContext(Dispatchers.Default) {
        if (query.isNullOrEmpty() || query.length < 3) return@withContext folders

        var matchingFolders = arrayListOf<Folder>()
        for (folder in folders) {
            if (folderOrChildMatches(query, folder)) {
                matchingFolders.add(folder)
            }
        }

        // The cast holds because filterFolders always builds its result with arrayListOf.
        matchingFolders = filterFolders(matchingFolders, query) as ArrayList<Folder>

        return@withContext matchingFolders
    }

    /**
     * A successful edit needs no view update here; only errors are reported.
     */
    override fun onSuccess() {
    }

    override fun onError(error: ViewError) {
        runOnView {
            showError(error)
        }
    }

    override fun loadAllFolders(cached: Boolean, userId: Int?, folderMode: FolderMode) {
        launchIO {
            runOnView {
                setLoading(true)
            }
            launch {
                getFoldersInteractor.getFolders(cached, folderMode, userId).collect { value ->
                    when(value) {
                        is GetFoldersInteractor.FoldersResult.ErrorResult -> {
                            runOnView {
                                showError(value.error)
                            }
                        }
                        is GetFoldersInteractor.FoldersResult.SystemFolderListResult -> {
                            runOnView {
                                // Stored for later searches; this list is also shown as
                                // multi-folders.
                                folderTree = value.folders
                                showMultiFolders(value.folders)
                            }
                        }
                        is GetFoldersInteractor.FoldersResult.FolderListResult -> {
                            runOnView {
                                folders = value.folders
                                showFolders(value.folders)
                            }
                        }
                    }

                    // Runs after every emitted result, errors included, so loading ends once the
                    // first value arrives.
                    runOnView {
                        setLoading(false)
                    }
                }
            }
        }
    }

    private var searchJob: Job? = null

    override fun searchInFolders(query: String?) {
        launchIO {
            // Cancels the previous search job, if any, before a new one is assigned.
            searchJob?.cancel()
            searchJob = launch {
                runOnView {
                    setLoading(true)
                    val filteredFolders = getFilteredFoldersFrom(query, folders)
                    val filteredFolderTree = getFilteredFoldersFrom(query, folderTree)
                    // The pause happens after filtering and before the view is updated.
                    delay(200)
                    // The empty view appears only when both lists are empty. Otherwise both lists
                    // are shown, even when one of them is empty.
                    if(filteredFolders.isEmpty() && filteredFolderTree.isEmpty()){
                        showEmptyView()
                    } else {
                        showFolders(filteredFolders)
                        showMultiFolders(filteredFolderTree)
                    }

                    setLoading(false)
                }
            }
        }
    }

}
