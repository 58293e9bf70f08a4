/*
 * Declares the calls a sender-groups screen makes on its presenter, which is bound to a
 * SenderGroupsComponentView.
 */
package dk.torberel.app.presentation.ui.senders.components;

import dk.torberel.app.domain.models.sender.Sender;
import dk.nodes.arch.presentation.base.BasePresenter;

public interface SenderGroupsComponentPresenterContract extends BasePresenter<SenderGroupsComponentView>
{
    void onSenderSelected(Sender sender);
    void getSenderGroups(Sender sender);

}
