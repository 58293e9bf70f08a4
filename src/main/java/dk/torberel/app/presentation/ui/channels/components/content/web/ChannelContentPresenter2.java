package dk.torberel.app.presentation.ui.channels.components.content.web;

import dk.torberel.app.domain.models.channel.Channel;
import dk.torberel.app.domain.models.channel.ChannelPayment;
import dk.nodes.arch.presentation.base.BasePresenter;

public interface ChannelContentPresenter2 extends BasePresenter<ChannelContentView>
{
    void onReloadRequested();

    void onResultReceived(int requestcode, String resultData);

    /**
     * Folder, item, url and client ids are all plain Strings, so the compiler will not catch a
     * swapped argument.
     */
    void startPayment(Channel channel, String folderId, String itemId, String url, String clientId);

    void onStartPayment();

    void onCancelPayment();

    void onPaymentReceived(ChannelPayment payment);

    dk.torberel.app.domain.models.channel.Channel getChannel();
}
