/*
 * Shows a sign button for the message passed in the fragment arguments, labelled and enabled from
 * that message's signing status. A click goes to the injected presenter's showSignOptions;
 * SignButtonComponentPresenter answers by calling back onSignClicked, which opens SignActivity
 * with request code 2993. When that activity returns result 1996, the button is disabled. The
 * cache injection has to run before attachView, because it sets the presenter field.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.sign

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.mail.message.screens.embedded.MessageEmbeddedHost
import dk.torberel.app.presentation.ui.mail.message.screens.sign.SignActivity
import javax.inject.Inject
import sv.torberel.activities.R

class SignButtonComponent : BaseFragment(), SignComponentCallbacks, MessageEmbeddedHost {
    @Inject
    lateinit var presenter: SignComponentView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sign_button_component, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cache.injectSignComponent(this)
        presenter.attachView(this)

        // The message is stored under its class's simple name; with no arguments or no message,
        // the button keeps its layout state and gets no click handler.
        val msg = arguments?.getParcelable<Message>(Message::class.java.simpleName)
        msg?.let { message ->
            updateSignState(message)
            signBtn.setOnClickListener {
                presenter.showSignOptions(message)
            }
        }
    }

    private fun updateSignState(message: Message) {
        // The button starts disabled, so only status type 2 turns it on; type 1, any other type,
        // or no sign data leaves it off.
        signBtn.isEnabled = false
        message.sign?.let { msgSign ->  // Current status of Signing on this Message
            when(msgSign.status.type) {
                1 -> { }
                2 -> { signBtn.isEnabled = true }
            }
            // The label follows the status title whatever the type is.
            signBtn.text = msgSign.status.title

        }
    }

    fun disableSignButton() {
        signBtn.isEnabled = false
    }

    override fun onSignClicked(msg: Message) {
        val intent = Intent(context, SignActivity::class.java).putExtra(Message::class.java.simpleName, msg)
        startActivityForResult(intent, 2993)
    }

    override fun onClose() {
        val msg = arguments?.getParcelable<Message>(Message::class.java.simpleName)
        msg?.let { message ->
            presenter.showSignOptions(message)
        }
    }

    // A completed signing (result 1996) leaves nothing more to sign.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2993 && resultCode == 1996)
            disableSignButton()
    }

    /**
     * The button is looked up again on every access, and requireView throws when there is no view.
     */
    private val signBtn get() = requireView().findViewById<android.widget.Button>(dk.torberel.app.ViewIds.signBtn)
}
