/*
 * Callbacks the full-screen attachment viewer screen receives: hiding progress, showing an error
 * text, and a preview, save, open or share result, each given the attachment Content and a local
 * file path.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.attachments;

import dk.torberel.app.domain.models.message.Content;
import dk.torberel.app.presentation.base.BaseView;

public interface AttachmentFullScreenViewerPresenterView extends BaseView
{
    void hideProgress();
    void showErrorMessage(String error);
    void showAttachmentPreview(Content content, String attachmentFilePath);
    void showAttachmentSaved(Content content, String attachmentFilePath);
    void showAttachmentOpened(Content content, String attachmentFilePath);
    void showAttachmentShared(Content content, String attachmentFilePath);
}
