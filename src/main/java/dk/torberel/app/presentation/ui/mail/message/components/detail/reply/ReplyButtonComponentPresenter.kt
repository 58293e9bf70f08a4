/*
 * Presenter that hands each reply request for a message back to its attached view, which opens the
 * reply form.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.reply

import dk.torberel.app.domain.models.message.Message
import dk.nodes.arch.presentation.base.BasePresenterImpl

class ReplyButtonComponentPresenter : BasePresenterImpl<ReplyView>(), ReplyPresenter {


    override fun reply(msg: Message) {
        runOnView {
            it.openReplyForm(msg)
        }
    }

}
