/*
 * View callbacks for the folder preview: show a message list along with an updateExisting flag,
 * and toggle a progress indicator.
 */
package dk.torberel.app.presentation.ui.home.components.folderpreview;

import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.presentation.base.BaseView;

import java.util.List;

public interface FolderPreviewView extends BaseView {
    void showMessages(List<Message> msgs, boolean updateExisting);
    void showProgress(boolean show);
}
