/*
 * Screen operations a channel content presenter drives: channel details with a banner, an empty
 * state, loading, button enabling, closing, and actions or prompts carrying a URL.
 */
package dk.torberel.app.presentation.ui.channels.screens.content;

import dk.torberel.app.domain.models.channel.Channel;
import dk.torberel.app.presentation.base.BaseView;

public interface ChannelContentView extends BaseView
{
    void showChannelDetails(Channel channel, String banner);

    void showEmptyState();

    void showChannelAction(Channel channel, String url, String referer);

    void showLoading();

    void setButtonsEnabled(boolean b);

    void finish();

    void showChannelPrompt(Channel channel, String url, String message);
}
