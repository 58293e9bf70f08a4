/*
 * Records the user's choice on the recalled screen in the shared opening state, then signals
 * "messageOpenDone" through the executor. If state or openingState is null, only the signal is
 * sent.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.recalled

import app.state.AppStateManager
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.presentation.base.BasePresenterImpl

class RecalledComponentPresenter(private val appState: AppStateManager, private val executor: Executor) : BasePresenterImpl<Any>(), RecalledView
{
    override fun showRecalled(shouldProceed:Boolean)
    {
        appState.state?.openingState?.shouldProceedWithOpening = shouldProceed
        executor.signal("messageOpenDone")
    }
}
