/*
 * View contract for attachments: it opens a file in the viewer, shares a file with a MIME type,
 * shows a message and toggles the loading state.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.attachments;

import dk.torberel.app.domain.models.message.Content;
import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.presentation.base.BaseView;

public interface AttachmentsView extends BaseView
{
    void openAttachmentInViewer(Content content, String filePath, String messageId);
    void shareAttachment(Content content, String filePath, String mimeType);
    void showMessage(Message message);
    void setLoading(boolean loading);
}
