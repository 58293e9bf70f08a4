/*
 * Shows a reply button for a message passed in the fragment arguments. Both a button tap and the
 * host's close event go through the presenter. The presenter then calls openReplyForm on this
 * view, which starts the reply screen with the same message.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.reply

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.mail.message.screens.embedded.MessageEmbeddedHost
import dk.torberel.app.presentation.ui.mail.message.screens.reply.ReplyFormActivity
import sv.torberel.activities.R
import app.extensions.ActivityUtils

class ReplyButtonComponentFragment : BaseFragment(), ReplyView, MessageEmbeddedHost {
    lateinit var presenter: ReplyPresenter

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_reply_button_component, parent, false)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first because presenter is lateinit; attaching before it would
        // throw.
        cache.injectReplyComponent(this)
        presenter.attachView(this)
        // The message is read under the Message class's simple name; if it is missing, the button
        // gets no click listener.
        val msg = arguments?.getParcelable<Message>(Message::class.java.simpleName)

        if (msg != null) {
            view.findViewById<Button>(ViewIds.replyBtn).setOnClickListener {
                presenter.reply(msg)
            }
        }
    }

    /**
     * Starts the reply screen only when baseActivity is non-null, passing the message under the
     * same key this fragment reads.
     */
    override fun openReplyForm(msg: Message) {
        baseActivity?.let {
            ActivityUtils
                    .intentBuilder(it)
                    .to(ReplyFormActivity::class.java)
                    .putExtra(Message::class.java.simpleName, msg)
                    .start()
        }
    }

    override fun onClose() {
        // Re-reads the message from the arguments; without one, closing does nothing.
        val msg = arguments?.getParcelable<Message>(Message::class.java.simpleName)
        msg?.let {
            presenter.reply(it)
        }
    }
}
