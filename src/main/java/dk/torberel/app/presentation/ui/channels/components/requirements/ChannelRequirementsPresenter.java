/*
 * Declares the single operation of the requirements presenter, loading the requirements for a
 * given channel.
 */
package dk.torberel.app.presentation.ui.channels.components.requirements;

import dk.torberel.app.domain.models.channel.Channel;
import dk.nodes.arch.presentation.base.BasePresenter;

public interface ChannelRequirementsPresenter extends BasePresenter<ChannelRequirementsView>
{
    void loadRequirements(Channel channel);
}
