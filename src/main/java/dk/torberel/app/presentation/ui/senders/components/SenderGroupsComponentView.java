/*
 * Declares the one callback a presenter uses to put a Sender on screen.
 */
package dk.torberel.app.presentation.ui.senders.components;

import dk.torberel.app.domain.models.sender.Sender;
import dk.torberel.app.presentation.base.BaseView;

public interface SenderGroupsComponentView extends BaseView
{
    void showSender(Sender sender);
}
