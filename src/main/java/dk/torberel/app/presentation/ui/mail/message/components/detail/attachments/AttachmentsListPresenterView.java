/*
 * Presenter contract for the attachments list, bound to an AttachmentsView; given a Content, it
 * shows either an attachment list or a document.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.attachments;

import dk.torberel.app.domain.models.message.Content;
import dk.nodes.arch.presentation.base.BasePresenter;

public interface AttachmentsListPresenterView extends BasePresenter<AttachmentsView>
{
    void showAttachmentList(Content content);
    void showDocument(Content content);
}
