/*
 * Declares how the settings presenter updates its screen: show the channel, an empty state, credit
 * cards, an error, a title or a link, enable or disable save and delete, and control the progress
 * and loading indicators.
 */
package dk.torberel.app.presentation.ui.channels.components.settings;

import dk.torberel.app.domain.models.channel.Channel;
import dk.torberel.app.domain.models.channel.storebox.StoreboxCreditCard;
import dk.torberel.app.domain.models.shared.Link;
import dk.torberel.app.presentation.base.BaseView;

import java.util.List;

public interface ChannelSettingsView extends BaseView
{
    void showChannel(Channel channel);

    void showEmptyState();

    void setSaveEnabled(boolean enable);

    void setDeleteEnabled(boolean enable);

    void showCreditCards(List<StoreboxCreditCard> cards);

    void showError(String error);

    void showTitle(String title);

    void showLink(Link link);

    void setProgressVisible(boolean visible);

    void hideLoading();
}
