/*
 * View contract for replying, asked to open a reply form for a given Message.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.reply;

import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.presentation.base.BaseView;

public interface ReplyView extends BaseView
{
    public void openReplyForm(Message message);
}
