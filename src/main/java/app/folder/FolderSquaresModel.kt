/*
 * Epoxy row that passes a folder list and a click callback to the folderSquares view whenever it
 * is bound.
 */
package app.folder

import app.binding.FolderSquaresBinding
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.presentation.viewbinding.epoxy.EpoxyBindingModel
import sv.torberel.activities.R

/**
 * Data class equality compares the folder list and the listener, and two lambdas are only equal
 * when they are the same instance.
 */
data class FolderSquaresModel(
        private val folders: List<Folder> = emptyList(),
        private val clickListener: (Folder) -> Unit = {},
) : EpoxyBindingModel<FolderSquaresBinding>(R.layout.folder_squares_model) {

    override fun FolderSquaresBinding.bind() {
        folderSquares.setData(folders)
        // This replaces any earlier listener, so a rebound row reports clicks through the latest
        // callback.
        folderSquares.onFolderClick = clickListener
    }
}
