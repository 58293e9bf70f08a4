/*
 * Presenter contract for the document component, bound to a DocumentView; it takes either a whole
 * Message or a single Content to display.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.document;

import dk.torberel.app.domain.models.message.Content;
import dk.torberel.app.domain.models.message.Message;
import dk.nodes.arch.presentation.base.BasePresenter;

public interface DocumentComponentView extends BasePresenter<DocumentView>
{
    void showDocumentMessage(Message message);
    void showDocument(Content content);
}
