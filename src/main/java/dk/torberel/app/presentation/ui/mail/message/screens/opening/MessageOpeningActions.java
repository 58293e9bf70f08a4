/*
 * Presenter contract for the message-opening screen: a ready signal, and a request to open an
 * attachment of a given message by an index.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.opening;

import dk.torberel.app.domain.models.message.Message;
import dk.nodes.arch.presentation.base.BasePresenter;

public interface MessageOpeningActions extends BasePresenter<MessageOpeningView> {
    void onMessageReady();

    void onOpenAttachment(Message message, Integer i);
}
