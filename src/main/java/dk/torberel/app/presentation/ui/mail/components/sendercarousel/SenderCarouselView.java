/*
 * View contract for the sender carousel: a progress view that also shows a list of senders and an
 * empty state.
 */
package dk.torberel.app.presentation.ui.mail.components.sendercarousel;

import dk.torberel.app.domain.models.sender.Sender;
import dk.torberel.app.presentation.base.ProgressView;

import java.util.List;

public interface SenderCarouselView extends ProgressView {

    void showSenders(List<Sender> senders);

    /**
     * Both flags come from the caller.
     */
    void setEmptyState(boolean adapterIsEmpty, boolean inSearchMail);
}
