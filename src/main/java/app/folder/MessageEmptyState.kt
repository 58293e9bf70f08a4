/*
 * Epoxy row for an empty folder message: binding writes the given title to the header and the
 * message to the sub-header.
 */
package app.folder

import app.binding.MessageEmptyBinding
import dk.torberel.app.presentation.viewbinding.epoxy.EpoxyBindingModel
import sv.torberel.activities.R

data class MessageEmptyState(
    private val title: String,
    private val message: String,
) : EpoxyBindingModel<MessageEmptyBinding>(R.layout.view_holder_folder_message_empty) {
    override fun MessageEmptyBinding.bind() {
        emptyHeader.text = title
        emptySubHeader.text = message
    }
}
