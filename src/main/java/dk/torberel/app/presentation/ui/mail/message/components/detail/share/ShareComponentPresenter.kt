/*
 * On creation, asks the view to share the app state's current message, and skips this when the
 * state or message is null.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.share

import app.state.AppStateManager
import dk.nodes.arch.presentation.base.BasePresenterImpl

class ShareComponentPresenter(private val appState: AppStateManager) : BasePresenterImpl<ShareComponentCallbacks>() {

    init {
        runOnView {

            appState.state?.currentMessage?.let {
                shareMessage(it)
            }
        }
    }
}
