/*
 * Presenter whose init registers a runOnView block that passes the app state's current message to
 * showMessage, and skips the call when the message is null.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.header

import app.state.AppStateManager
import dk.nodes.arch.presentation.base.BasePresenterImpl

class HeaderComponentPresenter(private val appState: AppStateManager) : BasePresenterImpl<HeaderView>(),
    HeaderPresenter
{
    init {
        runOnView { view ->
            val currentMessage = appState.state?.currentMessage
            if (currentMessage != null)
            {
                view.showMessage(currentMessage)
            }
        }
    }

}
