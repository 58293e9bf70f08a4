/*
 * Declares one view-side callback, on BaseView, that receives the Message whose sign action was
 * clicked.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.sign;

import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.presentation.base.BaseView;

public interface SignComponentCallbacks extends BaseView
{
    public void onSignClicked(Message message);
}
