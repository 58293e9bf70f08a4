/*
 * Screen operations a channel search presenter drives: showing a channel list, opening one
 * channel's detail and toggling loading.
 */
package dk.torberel.app.presentation.ui.channels.screens.search;

import dk.torberel.app.domain.models.channel.Channel;
import dk.torberel.app.presentation.base.BaseView;

import java.util.List;

public interface ChannelSearchView extends BaseView {
    void showChannels(List<Channel> channels);

    void showChannelDetail(Channel channel);

    void setLoading(boolean loading);
}
