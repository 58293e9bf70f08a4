/*
 * Builds the current user's folder overview with Epoxy. While isLoading is true it shows two
 * placeholder groups. Otherwise it shows the system folder squares under the user name, followed
 * by rows for all folders and all senders. Setting systemFolders, userFolders or isLoading
 * schedules a build after 250 ms, but setting userName does not, so it should be set before one of
 * those. Taps are reported through the Callback interface.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main

import com.airbnb.epoxy.EpoxyController

import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.presentation.viewbinding.epoxy.DividerModel
import dk.torberel.app.presentation.viewbinding.epoxy.EpoxyModelHelper
import dk.nodes.nstack.kotlin.util.extensions.dp

import app.folder.FolderHeaderModel
import app.folder.FolderRowModel
import app.folder.FolderSquaresLoadingModel
import app.folder.FolderSquaresModel
import app.folder.LoadingHeaderModel

import sv.torberel.activities.R

class UserFoldersEpoxyController(private val callback: Callback) : EpoxyController() {
    var userName: String = ""
    var systemFolders: List<Folder> = listOf()
        set(value) {
            field = value
            requestDelayedModelBuild(250)
        }
    var userFolders: List<Folder> = listOf()
        set(value) {
            field = value
            requestDelayedModelBuild(250)
        }
    /**
     * Starts true, so builds show placeholders until this is set to false.
     */
    var isLoading: Boolean = true
        set(value) {
            field = value
            requestDelayedModelBuild(250)
        }

    override fun buildModels() {
        var spacerModelDp = 16.dp
        DividerModel(R.color.backgroundColor, spacerModelDp).id("TopDivider").addTo(this)

        if (isLoading) {
            for (i in 0 until 2) {
                EpoxyModelHelper.add(this, "FolderHeaderLoading$i", LoadingHeaderModel())
                EpoxyModelHelper.add(this, "FolderSquaresLoading$i", FolderSquaresLoadingModel())
                // Dividers between placeholder groups are 8 dp, narrower than the 16 dp top
                // spacer.
                spacerModelDp = 8.dp
                DividerModel(R.color.backgroundColor, spacerModelDp).id("Divider$i").addTo(this)
            }
        } else {
            // The header and squares are left out when there are no system folders, but the two
            // rows below are always shown once loading ends.
            if (!systemFolders.isEmpty()) {
                EpoxyModelHelper.add(this, "HeaderOne", FolderHeaderModel(userName, Translation.folders.myFolders))
                EpoxyModelHelper.add(this, "FolderSquares", FolderSquaresModel(systemFolders, callback::onFolderClick))
            }
            EpoxyModelHelper.add(
                this,
                "AllFolders",
                FolderRowModel(
                    folder = Folder(folder = Translation.mail.foldersButton),
                    onOpenFolder = {
                        callback.onAllFoldersClicked()
                    }
                )
            )
            // fullLengthTopDivider is set only on this row.
            EpoxyModelHelper.add(
                this,
                "AllSenders",
                FolderRowModel(
                    folder = Folder(folder = Translation.senders.allSenders),
                    onOpenFolder = {
                        callback.onAllSendersClicked()
                    },
                    fullLengthTopDivider = true
                )
            )
        }
    }

    /**
     * Implemented by the host to receive folder taps and the all-folders and all-senders row
     * clicks.
     */
    interface Callback {
        fun onFolderClick(folder: Folder)
        fun onAllSendersClicked()
        fun onAllFoldersClicked()
    }
}
