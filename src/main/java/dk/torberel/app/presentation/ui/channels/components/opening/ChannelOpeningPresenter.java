/*
 * Declares the events the channel-opening screen reports to its presenter: starting an opening
 * with an orgId and credentials, going back, and selecting or opening a channel.
 */
package dk.torberel.app.presentation.ui.channels.components.opening;

import dk.torberel.app.domain.models.channel.Channel;
import dk.nodes.arch.presentation.base.BasePresenter;

public interface ChannelOpeningPresenter extends BasePresenter<ChannelOpeningView>
{
    void onOpeningStarted(int orgId, String userName, String password);

    void onBackPressed();

    void onChannelSelected(Channel channel);

    void onChannelOpened(Channel channel);

}
