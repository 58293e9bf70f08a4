/*
 * View contract for the message header, which is handed a whole Message to show.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.header;

import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.presentation.base.BaseView;

public interface HeaderView extends BaseView
{
    public void showMessage(Message message);

}
