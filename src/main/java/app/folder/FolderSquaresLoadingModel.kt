/*
 * Epoxy row that shows the folder squares loading layout as drawn, since its bind step sets
 * nothing on the views.
 */
package app.folder

import app.binding.FolderSquaresLoadingBinding
import dk.torberel.app.presentation.viewbinding.epoxy.EpoxyBindingModel
import sv.torberel.activities.R

class FolderSquaresLoadingModel :  EpoxyBindingModel<FolderSquaresLoadingBinding>(R.layout.folder_squares_loading_model){
    override fun FolderSquaresLoadingBinding.bind() {
    }
}
