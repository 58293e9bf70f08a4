/*
 * Shows one error row in an Epoxy list: binding fills the title and message views of the error
 * layout from the given ViewError.
 */
package app.folder

import app.binding.ViewHolderErrorBinding
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.presentation.viewbinding.epoxy.EpoxyBindingModel
import sv.torberel.activities.R

class ErrorRowModel(private val viewError: ViewError) :
    EpoxyBindingModel<ViewHolderErrorBinding>(R.layout.view_holder_error) {
    override fun ViewHolderErrorBinding.bind() {
        errorTitleTv.text = viewError.title
        errorMessageTv.text = viewError.message
    }
}
