/*
 * Declares the overview presenter's operations: loading channels, opening one channel, and setting
 * whether the list is editable or visible.
 */
package dk.torberel.app.presentation.ui.channels.components.overview;

import dk.torberel.app.domain.models.channel.Channel;
import dk.nodes.arch.presentation.base.BasePresenter;

public interface ChannelOverviewPresenter extends BasePresenter<ChannelOverviewView>
{
    void loadChannels();

    void openChannel(Channel channel);

    void setEditable(boolean editable);

    void setListVisible(boolean visible);
}
