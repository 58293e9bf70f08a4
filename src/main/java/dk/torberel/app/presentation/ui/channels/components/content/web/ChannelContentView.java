/*
 * View contract that switches a loading state, displays a Channel, a URL string or an error
 * message, and reports a payment in one of two forms: a success flag with error text, or a
 * ChannelPaymentResponse.
 */
package dk.torberel.app.presentation.ui.channels.components.content.web;

import dk.torberel.app.domain.models.channel.Channel;
import dk.torberel.app.domain.models.channel.ChannelPaymentResponse;
import dk.torberel.app.presentation.base.BaseView;

public interface ChannelContentView extends BaseView
{
    void setLoading(boolean loading);

    void showChannel(Channel channel);

    void showUrl(String url);

    void showErrorMessage(String message);

    void showPaymentResult(boolean success, String error);

    void showPaymentResponse(ChannelPaymentResponse channelPaymentResponse);
}
