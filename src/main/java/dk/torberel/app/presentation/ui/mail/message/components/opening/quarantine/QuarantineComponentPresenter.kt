/*
 * Records the user's choice on the quarantine screen in the shared opening state, then signals
 * "messageOpenDone" through the executor. If state or openingState is null, only the signal is
 * sent.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.quarantine

import app.state.AppStateManager
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.presentation.base.BasePresenterImpl

class QuarantineComponentPresenter(private val appState: AppStateManager, private val executor: Executor) : BasePresenterImpl<Any>(), QuarantineView
{
    override fun showQuarantine(shouldProceed:Boolean)
    {
        appState.state?.openingState?.shouldProceedWithOpening = shouldProceed
        executor.signal("messageOpenDone")
    }
}
