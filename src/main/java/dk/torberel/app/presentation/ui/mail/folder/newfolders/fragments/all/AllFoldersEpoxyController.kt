/*
 * Builds the Epoxy list for a folder picker: system folders and a divider first, then either
 * loading placeholders, the folder tree from drawFoldersRecursive, or an empty-state message.
 * Setting data, systemFolders or isLoading triggers a rebuild, while searchQuery and folderMode
 * take effect only at the next build. Row selections pass through onFolderClick, which in SELECT
 * and MULTI modes updates the selection, reports it through onFoldersSelected and rebuilds, and in
 * other modes only forwards the click to onClick.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all

import com.airbnb.epoxy.EpoxyController
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderMode
import dk.torberel.app.presentation.viewbinding.epoxy.DividerModel
import dk.torberel.app.presentation.viewbinding.epoxy.add
import dk.nodes.nstack.kotlin.util.extensions.getDp
import app.folder.FolderRowModel
import app.folder.FolderSquaresLoadingModel
import app.folder.MessageEmptyStateModel
import app.folder.ShimmerMailListModel
import folder.drawFoldersRecursive
import sv.torberel.activities.R

class AllFoldersEpoxyController(
        private val onClick: (folder: Folder) -> Unit,
        private val onFoldersSelected: (List<Folder>) -> Unit) : EpoxyController() {

    /**
     * While null, nothing is drawn below the system folders, not even loading rows; an empty list
     * shows the empty state instead.
     */
    var data: List<Folder>? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var searchQuery: String? = null
    var folderMode: FolderMode = FolderMode.NORMAL
    var systemFolders: List<Folder> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }
    var isLoading = true
        set(value) {
            field = value
            requestModelBuild()
        }

    private var selectedFolders: List<Folder> = emptyList()

    /**
     * SELECT keeps one folder. MULTI adds the folder, or removes it if already selected. Other modes
     * only forward the click, without the selection callback or a rebuild.
     */
    private fun onFolderClick() = folderClick@{ folder: Folder ->
        when (folderMode) {
            FolderMode.SELECT -> selectedFolders = listOf(folder)
            // Toggles membership; for example, clicking A, then B, then A again leaves only B
            // selected.
            FolderMode.MULTI -> selectedFolders = if (folder in selectedFolders) selectedFolders - folder else selectedFolders + folder
            else -> {
                onClick(folder)
                return@folderClick
            }
        }
        onFoldersSelected(selectedFolders)
        requestModelBuild()
    }

    override fun buildModels() {
        // Read once so every row in this build sees the same mode.
        val currentFolderMode = folderMode
        // EDIT mode hides the system folders together with their divider.
        if(currentFolderMode != FolderMode.EDIT && systemFolders.isNotEmpty()){

            // isFirst and isLast mark index 0 and the last index.
            systemFolders.forEachIndexed{ index, folder ->
                FolderRowModel(
                        folder,
                        currentFolderMode,
                        isSelected = selectedFolders.contains(folder),
                        onClick = onClick,
                        onSelect = onFolderClick(),
                        queryString = searchQuery,
                        isLast = index== systemFolders.lastIndex,
                        isFirst = index== 0)
                .id(folder.id)
                .addTo(this)
            }
            DividerModel(R.color.backgroundColor, getDp(16)).id("SystemFolder divider").addTo(this)
        }
        val data = this.data
        if(data != null) {
            if (isLoading) {
                add("FolderSquaresLoadingAll", FolderSquaresLoadingModel())
                DividerModel(R.color.backgroundColor, getDp(16)).id("Folder/Message divider").addTo(this)
                // Three shimmer rows with the distinct ids Loading0, Loading1 and Loading2.
                for (i in 0..2) {
                    ShimmerMailListModel()
                            .id("Loading$i")
                            .addTo(this)
                }

            } else {


                if(data.isNotEmpty()) {
                    val folders = data

                    // The tree receives selected folders as ids only, while system rows test
                    // selection by Folder equality.
                    drawFoldersRecursive(
                            folders = folders,
                            level = 0,
                            queryString = searchQuery,
                            onClick = onFolderClick(),
                            folderMode = currentFolderMode,
                            selectedFolderIds = selectedFolders.map { selectedFolders -> selectedFolders.id }
                    )

                } else {
                    val query = searchQuery
                    // A null or empty query means the user has no folders at all; any other query
                    // means the search found nothing.
                    val emptyHeader = if (query == null || query.isEmpty()) {
                        Translation.folders.noFolderForUser
                    } else {
                        Translation.folders.noSearchResult
                    }

                    val emptyMessage = if (query == null || query.isEmpty()) {
                        Translation.folders.noFolderForUserMessage
                    } else {
                        // The [VALUE] placeholder is replaced by the query, so a query of inbox
                        // appears in its place.
                        Translation.folders.noSearchResultMessage.replace("[VALUE]", query)
                    }
                    MessageEmptyStateModel(emptyHeader, emptyMessage).id("emptyFolderView").addTo(this)
                }
            }
        }
    }
}
