/*
 * Static Epoxy row shown under a category title while that category is still loading.
 */
package dk.torberel.app.presentation.ui.channels.components.overview

import binding.ViewHolderChannelLoadingBinding
import dk.torberel.app.presentation.viewbinding.epoxy.EpoxyBindingModel
import sv.torberel.activities.R

class ChannelLoadingModel : EpoxyBindingModel<ViewHolderChannelLoadingBinding>(R.layout.view_holder_channel_loading)
{
    override fun ViewHolderChannelLoadingBinding.bind()
    {
        // The loading placeholder has no data to bind
    }
}
