/*
 * Declares what the opening presenter can ask its view to do: show a channel as opening, with
 * requirements and a LoginProvider, with credentials, as an error, intro, menu or login form, and
 * control the progress, button and loading state.
 */
package dk.torberel.app.presentation.ui.channels.components.opening;

import config.LoginProvider;
import dk.torberel.app.domain.models.channel.Channel;
import dk.torberel.app.presentation.base.BaseView;

public interface ChannelOpeningView extends BaseView
{
    void showChannelOpening(Channel channel);

    void showRequirements(Channel channel, LoginProvider loginProvider);

    void showCredentials(Channel channel, String userName, String password);

    void showChannelError(Channel channel);

    void showChannelIntro(Channel channel);

    void showChannelMenu(Channel channel);

    void showLoginForm(Channel channel, String userName, String password);

    void setProgressVisible(boolean visible);

    void setButtonEnabled(boolean enabled);

    void hideLoading();
}
