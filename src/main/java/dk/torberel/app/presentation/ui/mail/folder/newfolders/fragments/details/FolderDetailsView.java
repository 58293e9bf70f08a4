/*
 * Presenter contract for a folder's details screen, bound through BasePresenter to a
 * FolderDetailsComponentView. It covers refreshing, a hasMore query, a select mode with
 * select-all, and bulk archive, delete, move and read-state changes on message lists. It also
 * offers single-message delete and update with a user id.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details;

import dk.torberel.app.domain.models.folder.Folder;
import dk.torberel.app.domain.models.message.Message;

import java.util.List;

public interface FolderDetailsView extends dk.nodes.arch.presentation.base.BasePresenter<FolderDetailsComponentView>
{
    void showError(String text);
    void refreshMessages();
    boolean hasMore();

    void selectAll();
    void setSelectMode(boolean mode);
    void archiveMessages(List<Message> messages);
    void deleteMessages(List<Message> messages);

    /**
     * selectedMessage is a boxed Integer, so it may be null.
     */
    void openFolderDetails(Folder folder, Integer selectedMessage, boolean flipped);

    void deleteMessage(Message message, Integer userId);

    /**
     * type is a raw int with no constants or range defined here, so its valid values are set by
     * the implementing presenter.
     */
    void moveMessages(int type, List<Message> messages);

    void setMessagesRead(List<Message> messages, boolean unread);

    /**
     * userId may be null.
     */
    void updateMessage(Message message, boolean unread, Integer userId);
}
