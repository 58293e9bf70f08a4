/*
 * Display callbacks for the embedded message screen, covering the subject and title, progress and
 * error states, the message with its details, reply, forward and payment, attachment and option
 * menus, dialogs and links.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.embedded;

import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.domain.models.message.payment.Payment;
import dk.torberel.app.domain.models.shared.Link;
import dk.torberel.app.presentation.base.BaseView;

public interface MessageEmbeddedView extends BaseView
{
    // Show
    void showSubject(String  title);
    void showProgress();
    void showEmptyState();
    void showNoNetwork();
    void showLoadingError();
    void showMessageDetails(Message message);
    void showReply(Message message);
    void showForward(Message message);
    void showEmptyList();
    void showMessage(Message message);
    void showPayment(Payment payment);
    void showAttachmentList();
    void showOptionsMenu();
    void showDeleteDialog();
    void showMoveDialog();
    /**
     * Counterpart to showDeleteDialog and showMoveDialog; it takes no argument, so it cannot name
     * which dialog to close.
     */
    void hideDialog();
    void showLink(Link link);

    void showTitle(String title);

    void hideMessage();
}
