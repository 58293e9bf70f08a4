/*
 * Declares one view-side callback, on BaseView, that receives the Message to be shared.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.share;

import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.presentation.base.BaseView;

public interface ShareComponentCallbacks extends BaseView
{
    public void shareMessage(Message message);
}
