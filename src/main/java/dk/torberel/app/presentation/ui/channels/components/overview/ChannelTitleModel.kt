/*
 * Epoxy row that writes a category title into the title layout's text view. Being a data class,
 * two models with the same title compare equal.
 */
package dk.torberel.app.presentation.ui.channels.components.overview

import databinding.ViewHolderChannelTitleBinding
import dk.torberel.app.presentation.viewbinding.epoxy.EpoxyBindingModel
import sv.torberel.activities.R

data class ChannelTitleModel(val title: String) : EpoxyBindingModel<ViewHolderChannelTitleBinding>(R.layout.view_holder_channel_title)
{
    override fun ViewHolderChannelTitleBinding.bind()
    {

        channelCategoryTitleTv.text = title
    }
}
