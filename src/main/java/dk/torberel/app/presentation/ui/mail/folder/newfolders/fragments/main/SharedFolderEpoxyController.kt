/*
 * Builds the shared users' folder list with Epoxy. Setting data schedules a model build, and
 * buildModels turns each FolderStatus into a header, a body chosen by its subtype, and a divider.
 * A null data list shows three placeholder loading groups, and an empty list shows an empty-state
 * message. Clicks on a folder or on the all-folders row go to the two constructor callbacks along
 * with the matching user.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main

import com.airbnb.epoxy.EpoxyController

import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.login.SharedUser
import dk.torberel.app.domain.models.login.getPermissionTranslation
import dk.torberel.app.presentation.viewbinding.epoxy.DividerModel
import dk.torberel.app.presentation.viewbinding.epoxy.EpoxyModelHelper
import dk.nodes.nstack.kotlin.util.extensions.dp

import app.folder.ErrorRowModel
import app.folder.FolderHeaderModel
import app.folder.FolderRowModel
import app.folder.FolderSquaresLoadingModel
import app.folder.FolderSquaresModel
import app.folder.LoadingHeaderModel
import app.folder.MessageEmptyStateModel

import sv.torberel.activities.R

class SharedFolderEpoxyController(
    private val onFolderClick: (folder: Folder, user: SharedUser) -> Unit,
    private val onAllFoldersClick: (user: SharedUser) -> Unit
) : EpoxyController() {

    /**
     * Null means nothing has loaded yet. When the previous value was null, the build runs at once;
     * later assignments request a build delayed by 100 ms.
     */
    var data: List<FolderStatus>? = null
        set(value) {
            val isFirstSet = field == null
            field = value
            if (isFirstSet) {
                requestModelBuild()
            } else {
                requestDelayedModelBuild(100)
            }
        }

    override fun buildModels() {

        val spacerModelDp = 16.dp
        // The top spacer is added in every state, ahead of the loading, empty or folder models.
        DividerModel(R.color.backgroundColor, spacerModelDp).id("TopDivider").addTo(this)

        data?.let {
            if (it.isEmpty()) {
                showEmptyState()
            } else {
                showSharedFolder(it)
            }
        } ?: run {
            showLoading(3)
        }
    }

    private fun showEmptyState() {
        MessageEmptyStateModel(
            Translation.sharedusers.noSharedFolderTitle,
            Translation.sharedusers.noSharedFolderMsg
        ).id("emptyMessageView").addTo(this)
    }

    private fun showLoading(rows: Int) {
        // Ids carry the index, so each placeholder group gets distinct header, squares and divider
        // ids.
        for (i in 0 until rows) {
            EpoxyModelHelper.add(this, "FolderHeaderLoading$i", LoadingHeaderModel())
            EpoxyModelHelper.add(this, "FolderSquaresLoading$i", FolderSquaresLoadingModel())
            DividerModel(R.color.backgroundColor, 16.dp).id("Divider$i").addTo(this)
        }
    }

    private fun showSharedFolder(users: List<FolderStatus>) {
        for ((i, folder) in users.withIndex()) {
            // Header, loading and squares ids are keyed on the user id, so each user should appear
            // only once in data. Error and divider ids use the list index instead.
            EpoxyModelHelper.add(this, "FolderHeader ${folder.user.id}", FolderHeaderModel(folder.user.name, folder.user.getPermissionTranslation()))
            if (folder is FolderStatus.Error) {
                EpoxyModelHelper.add(this, "FolderError$i", ErrorRowModel(folder.viewError))
            } else if (folder is FolderStatus.Loading) {
                EpoxyModelHelper.add(this, "Loading ${folder.user.id}", FolderSquaresLoadingModel())
            } else if (folder is FolderStatus.Success) {
                // A tap on a folder square passes the tapped folder together with this entry's
                // user.
                EpoxyModelHelper.add(this, "FolderSquares ${folder.user.id}", FolderSquaresModel(folder.folders) {
                    onFolderClick.invoke(it, folder.user)
                })

                // When more folders exist, a row labelled with the folders-button translation
                // opens the full list through onAllFoldersClick.
                if (folder.hasMoreFolders) {
                    EpoxyModelHelper.add(
                        this,
                        "AllFolders ${folder.user.id}",
                        FolderRowModel(
                            folder = Folder(folder = Translation.mail.foldersButton),
                            onOpenFolder = {
                                onAllFoldersClick.invoke(folder.user)
                            }
                        )
                    )
                }
            }
            // A divider follows every entry, whatever its state.
            DividerModel(R.color.backgroundColor, 16.dp).id("Divider$i").addTo(this)
        }
    }
}
