/*
 * Epoxy row model that writes the header and sub-header strings into the folder header layout,
 * both empty by default.
 */
package app.folder

import app.binding.FolderHeaderBinding
import dk.torberel.app.presentation.viewbinding.epoxy.EpoxyBindingModel
import sv.torberel.activities.R

data class FolderHeaderModel(private val header: String = "", private val subHeader: String = "")  : EpoxyBindingModel<FolderHeaderBinding>(R.layout.view_holder_folders_header_row) {
	
	override fun FolderHeaderBinding.bind() {
		val binding = this
		binding.folderHeaderTv.text = header
		binding.folderSubHeaderTv.text = subHeader
	}
}
