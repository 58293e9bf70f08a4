/*
 * Presenter contract for the channel content screen, typed to ChannelContentView, taking a result
 * triple or a channel to show.
 */
package dk.torberel.app.presentation.ui.channels.screens.content;

import dk.torberel.app.domain.models.channel.Channel;
import dk.nodes.arch.presentation.base.BasePresenter;

public interface ChannelContentPresenterContract extends BasePresenter<ChannelContentView> {
    void showResult(int action, String code, String message);

    void showChannel(Channel channel);
}
