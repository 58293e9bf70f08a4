/*
 * View contract for the notes component, which receives a full Message to display.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.notes;

import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.presentation.base.BaseView;

public interface NotesComponentView extends BaseView
{
    public void displayMessage(Message message);
}
