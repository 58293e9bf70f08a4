/*
 * Epoxy row that inflates the channel overview header layout. Its bind step sets no fields, so the
 * header shows only what the layout itself defines.
 */
package dk.torberel.app.presentation.ui.channels.components.overview

import databinding.ViewHolderChannelOverviewHeaderBinding
import dk.torberel.app.presentation.viewbinding.epoxy.EpoxyBindingModel
import sv.torberel.activities.R

class ChannelHeaderModel : EpoxyBindingModel<ViewHolderChannelOverviewHeaderBinding>(R.layout.view_holder_channel_overview_header)
{
    override fun ViewHolderChannelOverviewHeaderBinding.bind()
    {
    }


}
