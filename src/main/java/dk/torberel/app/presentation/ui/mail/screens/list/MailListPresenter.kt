/*
 * Turns a sender or folder selection into the title on the attached MailListView by passing that
 * item's name to showTitle through runOnView; no state is kept between selections.
 */
package dk.torberel.app.presentation.ui.mail.screens.list

import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.sender.Sender
import dk.nodes.arch.presentation.base.BasePresenterImpl

class MailListPresenter() : BasePresenterImpl<MailListView>(), MailListActions
{
    override fun onSenderSelected(sender: Sender)
    {
        runOnView {
            showTitle(sender.name)
        }
    }

    override fun onFolderSelected(folder: Folder)
    {
        runOnView {
            showTitle(folder.name)
        }
    }
}
