/*
 * View callbacks for the channel control component: show a channel list, toggle the empty state,
 * retitle one channel, and show a Control for a given Channel.
 */
package dk.torberel.app.presentation.ui.home.components.channelcontrol;

import dk.torberel.app.domain.models.channel.Channel;
import dk.torberel.app.domain.models.home.Control;
import dk.torberel.app.presentation.base.BaseView;

import java.util.List;

public interface ChannelControlView extends BaseView {
    void showChannels(List<Channel> msgs);
    void setEmptyState(boolean isEmpty);
    void updateChannelTitle(Channel channel, String text);
    void showControl(Channel channel, Control control);
}
