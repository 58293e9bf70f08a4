/*
 * Epoxy model for the loading header layout; bind sets nothing, so the layout shows unchanged.
 */
package app.folder

import app.binding.LoadingHeaderBinding
import dk.torberel.app.presentation.viewbinding.epoxy.EpoxyBindingModel
import sv.torberel.activities.R

class LoadingHeaderModel() : EpoxyBindingModel<LoadingHeaderBinding>(R.layout.view_holder_folders_header_loading_row) {
	
	
	
	override fun LoadingHeaderBinding.bind() {
	
	}
}
