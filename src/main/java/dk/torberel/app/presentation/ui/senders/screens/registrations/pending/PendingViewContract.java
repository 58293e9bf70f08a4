/*
 * Adds to BaseView a list of Sender models to show, a per-id registration flag, and an error
 * message to show.
 */
package dk.torberel.app.presentation.ui.senders.screens.registrations.pending;

import dk.torberel.app.domain.models.sender.Sender;
import dk.torberel.app.presentation.base.BaseView;

import java.util.List;

public interface PendingViewContract extends BaseView
{
    void showSenders(List<Sender> sender);
    void setRegistrationState(long senderId, boolean state);

    void showError(String message);
}
