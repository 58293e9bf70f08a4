/*
 * A presenter contract bound to MailListView through BasePresenter. Callers push message lists,
 * folder and sender changes, errors, empty state, selection resets and refresh requests to it.
 */
package dk.torberel.app.presentation.ui.mail.components.maillist;

import dk.torberel.app.domain.models.folder.Folder;
import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.domain.models.sender.Sender;
import dk.nodes.arch.presentation.base.BasePresenter;

import java.util.List;

public interface MailListPresenterContract extends BasePresenter<MailListView>
{
    void showMessages(List<Message> messages);

    /**
     * The position comes with the list, but the contract sets no range for it, so any bounds
     * checking is left to the implementing class.
     */
    void showMessagesAt(int position, List<Message> messages);

    void showErrorMessage(String message);

    void showFolder(Folder folder);

    void clearSelection();

    void removeMessages(List<Message> messages);

    /**
     * One embedParts flag applies to the whole batch of messages in a call.
     */
    void updateMessages(List<Message> messages, boolean embedParts);

    void refresh();

   void showEmptyState();

    void showSender(Sender sender);
}
