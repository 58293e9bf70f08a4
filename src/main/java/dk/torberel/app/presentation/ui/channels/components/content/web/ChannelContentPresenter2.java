package dk.torberel.app.presentation.ui.channels.components.content.web;

import dk.torberel.app.domain.models.channel.Channel;
import dk.torberel.app.domain.models.channel.ChannelPayment;
import dk.torberel.app.domain.models.channel.sca.TransactionResponse;
import dk.torberel.app.domain.models.local.ViewError;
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

    // The same calls under the names ChannelContentComponentPresenter gives them: reload after a
    // fingerprint error, start (channel, item id, tag, reference data, notification id), confirm
    // with the fingerprint, cancel, and the payment the page asks for.
    void fingerPrintError();

    void setup(Channel channel, String itemId, String tag, String referenceData, String notificationId);

    void fingerPrintConfirmed();

    void verificationCancled();

    void authUser(ChannelPayment payment);

    // The interactors' results, which the presenter hands on under these names.
    void onGetChannelContentLink(String content);

    void onGetChannelContentLinkError(ViewError error);

    void onGetChannelContentItemLink(String content);

    void onGetChannelContentItemLinkError(ViewError error);

    void onGetChannelWithRefDataLink(String content);

    void onGetChannelWithRefDataLinkError(ViewError error);

    void onGetGransactionId(TransactionResponse response);

    void onGetGransactionIdError(ViewError error);
}
