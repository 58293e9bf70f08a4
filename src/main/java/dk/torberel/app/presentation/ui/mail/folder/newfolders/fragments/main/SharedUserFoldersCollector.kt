/*
 * Writes one shared user's folder results into that user's slot of the presenter's status list. An
 * error replaces the slot outright. A system folder list sets the folders, with deleted-type ones
 * removed. A plain folder list sets only whether more folders exist, and both keep the other field
 * when the slot already holds a Success. After every emission the whole list goes to the view.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main

import dk.torberel.app.domain.models.folder.FolderType
import dk.torberel.app.domain.models.login.SharedUser
import dk.torberel.app.mail.domain.interactors.folder.GetFoldersInteractor
import kotlinx.coroutines.flow.FlowCollector

// Updates the status of one shared user in the list and redraws the whole list
class SharedUserFoldersCollector(private val presenter: NewFoldersPresenter, private val list: MutableList<FolderStatus>, private val index: Int, private val user: SharedUser) : FlowCollector<GetFoldersInteractor.FoldersResult> {

    override suspend fun emit(value: GetFoldersInteractor.FoldersResult) {
        when (value) {
            is GetFoldersInteractor.FoldersResult.ErrorResult -> {
                list[index] = FolderStatus.Error(user, value.error)
            }
            is GetFoldersInteractor.FoldersResult.FolderListResult -> {
                // If a plain list of 4 folders arrives after the system folders, the slot keeps
                // those folders and hasMoreFolders becomes true; if it arrives first, the slot
                // becomes a Success with no folders and hasMoreFolders true.
                if (list[index] is FolderStatus.Success) {
                    list[index] = (list[index] as FolderStatus.Success).copy(hasMoreFolders = value.folders.isNotEmpty())
                } else {
                    list[index] = FolderStatus.Success(user, listOf(), value.folders.isNotEmpty())
                }
            }
            is GetFoldersInteractor.FoldersResult.SystemFolderListResult -> {
                val systemFolders = value.folders.filter { it.type != FolderType.DELETED }

                if (list[index] is FolderStatus.Success) {
                    list[index] = (list[index] as FolderStatus.Success).copy(user = user, folders = systemFolders)
                } else {
                    list[index] = FolderStatus.Success(user, systemFolders)
                }
            }
        }

        presenter.runOnView { showFolderItems(list) }
    }
}
