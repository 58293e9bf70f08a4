/*
 * Presenter for the requirements view that sends one channel's data to the attached view in two
 * calls inside runOnView.
 */
package dk.torberel.app.presentation.ui.channels.components.requirements

import dk.torberel.app.domain.models.channel.Channel
import dk.nodes.arch.presentation.base.BasePresenterImpl

class ChannelRequirementsComponentPresenter : BasePresenterImpl<ChannelRequirementsView>(), ChannelRequirementsPresenter
{
    override fun loadRequirements(channel: Channel)
    {
        runOnView { view ->
            view.showChannel(channel)
            // When values are missing, the view gets an empty list for requirements and an empty
            // customer name, while privacyUrl can be null.
            val requirements = channel.requirements ?: emptyList()
            val privacyUrl = channel.privacy?.url
            val customer = channel.customer?.name ?: ""
            val considerations = channel.name
            view.showRequirements(requirements, privacyUrl, customer, considerations)
        }
    }
}
