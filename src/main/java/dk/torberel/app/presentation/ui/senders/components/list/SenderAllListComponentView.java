/*
 * View contract for the sender list. As a ProgressView it also takes progress calls, and it
 * receives a list of senders to show.
 */
package dk.torberel.app.presentation.ui.senders.components.list;

import dk.torberel.app.domain.models.sender.Sender;
import dk.torberel.app.presentation.base.ProgressView;

import java.util.List;

public interface SenderAllListComponentView extends ProgressView
{
    void showSenders(List<Sender> senders);
}
