/*
 * Passes a requested sender to the attached view, but only when that sender carries a groups list.
 */
package dk.torberel.app.presentation.ui.senders.components

import dk.torberel.app.domain.models.sender.Sender
import dk.nodes.arch.presentation.base.BasePresenterImpl

class SenderGroupsComponentPresenter : BasePresenterImpl<SenderGroupsComponentView>(), SenderGroupsComponentPresenterContract
{
    override fun onSenderSelected(sender: Sender) = getSenderGroups(sender)

    override fun getSenderGroups(sender: Sender)
    {
        runOnView {
            // For a sender with null groups the view is not called, so the list keeps what it
            // showed before.
            if (sender.groups != null)
            {
                it.showSender(sender)
            }
        }

    }
}
