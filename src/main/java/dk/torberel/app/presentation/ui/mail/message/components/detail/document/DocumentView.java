/*
 * View contract for a document: it shows a Message, or a name and a size given as strings.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.document;

import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.presentation.base.BaseView;

public interface DocumentView extends BaseView
{
    void showMessage(Message message);
    void showDocumentDetails(String name, String size);
}
