/*
 * Turns a Message into a signing link and hands the outcome to the sign view. The presenter
 * registers itself as the interactor's output when it is constructed. Each run therefore reports
 * back through onLink or onError, and both forward to the view through runOnView.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.sign

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.shared.Link
import dk.torberel.app.mail.domain.interactors.message.MessageInteractor
import dk.nodes.arch.presentation.base.BasePresenterImpl

class SignPresenter(private val getSignLinkInteractor: MessageInteractor) : BasePresenterImpl<SignView>(), SignActions, MessageInteractor.Output
{
    init
    {
        getSignLinkInteractor.setOutput(this)
    }

    override fun onMessageLoaded(msg: Message)
    {
        // The interactor's input is set and run inside launchIO rather than on the caller's
        // thread.
        launchIO {
            // The input is set before run is called, so that run uses this message.
            getSignLinkInteractor.setInput(MessageInteractor.Input(msg))
            getSignLinkInteractor.run()
        }
    }

    override fun onLink(result: Link)
    {
        runOnView {
            showSignedMessage(result.url)
        }
    }

    override fun onError(error: ViewError)
    {
        runOnView {
            showError(error)
        }
    }
}
