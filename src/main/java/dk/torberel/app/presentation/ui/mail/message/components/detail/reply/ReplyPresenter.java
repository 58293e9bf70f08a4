/*
 * Reply presenter contract: reply receives the Message to act on.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.reply;

import dk.torberel.app.domain.models.message.Message;
import dk.nodes.arch.presentation.base.BasePresenter;

public interface ReplyPresenter extends BasePresenter<ReplyView>
{
    public void reply(Message message);
}
