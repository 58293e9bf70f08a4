/*
 * Stores whether opening a message should proceed in the opening state, tells the view the warning
 * changed, then signals the executor that opening is done.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender

import app.state.AppStateManager
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.presentation.base.BasePresenterImpl

class PrivateSenderWarningComponentPresenter(private val appState: AppStateManager, private val executor: Executor) : BasePresenterImpl<PrivateSenderWarningCallbacks>(), PrivateSenderWarningView {

    override fun showPrivateSenderWarning(shouldProceed: Boolean) {
        // If the state or opening state is null, the choice is dropped, but the later steps still
        // run.
        appState.state?.openingState?.shouldProceedWithOpening = shouldProceed
        runOnView {
            // Always reports true, whichever choice was stored.
            onPrivateSenderWarningChanged(true)
        }

        executor.signal("messageOpenDone")
    }
}
