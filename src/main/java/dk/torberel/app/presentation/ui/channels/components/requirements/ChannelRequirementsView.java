/*
 * Declares how the requirements presenter updates its screen: show the channel, and show its
 * requirement list together with a user name, password and token.
 */
package dk.torberel.app.presentation.ui.channels.components.requirements;

import dk.torberel.app.domain.models.channel.Channel;
import dk.torberel.app.domain.models.channel.Requirement;
import dk.torberel.app.presentation.base.BaseView;

import java.util.List;

public interface ChannelRequirementsView extends BaseView
{
    void showChannel(Channel channel);

    void showRequirements(List<Requirement> requirements, String userName, String password, String token);
}
