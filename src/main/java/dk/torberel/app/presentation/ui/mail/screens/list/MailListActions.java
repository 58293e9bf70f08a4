/*
 * Presenter contract for the mail list: react when the user picks a folder or a sender.
 */
package dk.torberel.app.presentation.ui.mail.screens.list;

import dk.torberel.app.domain.models.folder.Folder;
import dk.torberel.app.domain.models.sender.Sender;
import dk.nodes.arch.presentation.base.BasePresenter;

public interface MailListActions extends BasePresenter<MailListView> {
    void onFolderSelected( Folder folder);

    void onSenderSelected(Sender sender);
}
