package dk.torberel.app.presentation.ui.mail.message.components.detail.sign

import dk.torberel.app.domain.models.message.Message
import dk.nodes.arch.presentation.base.BasePresenterImpl

/**
 * Handles a sign-options request by calling the view's onSignClicked with the same message through
 * runOnView, so the view starts signing.
 */
class SignButtonComponentPresenter : BasePresenterImpl<SignComponentCallbacks>(), SignComponentView 
{

    override fun showSignOptions(msg: Message)
    {
        runOnView {
            onSignClicked(msg)
        }
    }

}
