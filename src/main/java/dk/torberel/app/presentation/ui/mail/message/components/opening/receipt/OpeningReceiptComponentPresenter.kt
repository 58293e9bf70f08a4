/*
 * Stores the proceed decision and the receipt choice in the shared opening state, passes the
 * receipt choice to the attached view's callbacks, then signals "messageOpenDone" through the
 * executor.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.receipt

import app.state.AppStateManager
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.presentation.base.BasePresenterImpl

class OpeningReceiptComponentPresenter(private val appState: AppStateManager, private val executor: Executor) : BasePresenterImpl<OpeningReceiptCallbacks>(), OpeningReceiptView
{
    override fun showReceiptOptions(shouldProceed:Boolean, sendReceipt: Boolean)
    {

        // When state or openingState is null, this block is skipped, but the callback and the
        // signal still run.
        appState.state?.openingState?.apply {
            shouldProceedWithOpening = shouldProceed
            // The this qualifier is required because the parameter sendReceipt shadows the
            // property of the same name.
            this.sendReceipt = sendReceipt
        }
        // The callback gets the chosen receipt option.
        runOnView { onReceiptOptionChanged(sendReceipt) }
        executor.signal("messageOpenDone")
    }
}
