/*
 * View contract for one folder's details: the presenter shows the folder, its messages with or
 * without the folder, whether it is editable, and a loading flag.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details;

import dk.torberel.app.domain.models.folder.Folder;
import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.presentation.base.BaseView;

import java.util.List;

public interface FolderDetailsComponentView extends BaseView
{
    void showFolder(Folder folder);
    void showMessagesInFolder(Folder folder, List<Message> messages);
    void showMessages(List<Message> messageList);

    void setEditable(boolean editable);

    void setLoading(boolean loading);
}
