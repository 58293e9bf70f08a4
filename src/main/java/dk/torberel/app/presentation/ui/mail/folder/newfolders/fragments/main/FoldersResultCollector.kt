/*
 * Dispatches each folder result from the folders flow to a view call on the presenter, chosen by
 * result type: system folder lists become the own-folders list, error results show the error, and
 * plain folder lists become the shared-folders list.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main

import dk.torberel.app.domain.models.folder.FolderType
import dk.torberel.app.mail.domain.interactors.folder.GetFoldersInteractor
import kotlinx.coroutines.flow.FlowCollector

class FoldersResultCollector(private val presenter: NewFoldersPresenter) : FlowCollector<GetFoldersInteractor.FoldersResult> {

    override suspend fun emit(value: GetFoldersInteractor.FoldersResult) {
        when (value) {
            is GetFoldersInteractor.FoldersResult.SystemFolderListResult -> {
                // Folders of the deleted type are left out of this list.
                presenter.runOnView { showMyFolders(value.folders.filter { it.type != FolderType.DELETED }) }
            }
            is GetFoldersInteractor.FoldersResult.ErrorResult -> {
                presenter.runOnView { showError(value.error) }
            }
            is GetFoldersInteractor.FoldersResult.FolderListResult -> {
                presenter.runOnView { showSharedFolders(value.folders) }
            }
        }
    }
}
