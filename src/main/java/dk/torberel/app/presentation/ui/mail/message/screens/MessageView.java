/*
 * Display callbacks that a MessageContract presenter, bound through BasePresenter<MessageView>,
 * uses to show a message, its payment and attachments, dialogs, a title, or empty and offline
 * states.
 */
package dk.torberel.app.presentation.ui.mail.message.screens;

import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.domain.models.message.payment.Payment;
import dk.torberel.app.presentation.base.BaseView;

public interface MessageView extends BaseView
{
    // Show
    void showNoNetwork();
    void showMessageDetails(Message message);
    void showReply(Message message);
    void showMessage(Message message);
    void showEmpty();
    void showPayment(Payment payment);
    void showAttachments();
    void showOptions();
    void showDeleteDialog();
    void showMoveDialog();

    void showTitle(String title);

    void hideMessage();
}
