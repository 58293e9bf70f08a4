/*
 * Presenter contract for the channel control component, bound to ChannelControlView, with refresh,
 * load and loading-visibility actions.
 */
package dk.torberel.app.presentation.ui.home.components.channelcontrol;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface ChannelControlPresenter extends BasePresenter<ChannelControlView>
{
    void refreshChannels();
    void loadChannels();
    void setLoadingVisible(boolean visible);
}
