/*
 * Declares the settings presenter's contract: reacting to account and flag changes, profile and
 * tab selection, card removal and addition, linking, PIN entry, and confirm, cancel and refresh
 * clicks. It also exposes the current channel through getChannel.
 */
package dk.torberel.app.presentation.ui.channels.components.settings;

import dk.torberel.app.domain.models.channel.Channel;
import dk.torberel.app.domain.models.channel.ChannelFlags;
import dk.torberel.app.domain.models.channel.storebox.StoreboxProfile;
import dk.nodes.arch.presentation.base.BasePresenter;

public interface ChannelSettingsPresenter extends BasePresenter<ChannelSettingsView>
{
    void onAccountChanged();

    void onFlagsChanged(Channel channel, ChannelFlags flags);

    void onProfileSelected(StoreboxProfile profile);

    void onTabSelected(int position);

    void onRemoveClicked();

    void onAddCardClicked();

    void onLinkClicked();

    void onPinEntered(String pin);

    void onConfirmClicked();

    void onCancelClicked();

    void onRefreshClicked();

    Channel getChannel();
}
