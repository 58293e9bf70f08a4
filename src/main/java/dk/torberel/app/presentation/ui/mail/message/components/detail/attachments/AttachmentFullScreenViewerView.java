/*
 * Presenter contract for the full-screen attachment viewer: opens an attachment given its message
 * id and title, or closes.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.attachments;

import dk.torberel.app.domain.models.message.Content;
import dk.nodes.arch.presentation.base.BasePresenter;

public interface AttachmentFullScreenViewerView extends BasePresenter<AttachmentFullScreenViewerPresenterView>
{
    void openAttachment(Content content, String messageId, String title);
    void close();
}
