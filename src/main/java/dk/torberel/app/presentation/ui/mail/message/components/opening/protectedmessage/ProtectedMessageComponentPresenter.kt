/*
 * Stores the user's choice about a protected message in the shared opening state, then signals the
 * opening flow so it can continue.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage

import app.state.AppStateManager
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.presentation.base.BasePresenterImpl

class ProtectedMessageComponentPresenter(private val appState: AppStateManager, private val executor:Executor) : BasePresenterImpl<Any>(), ProtectedMessageView
{
    override fun showProtectedMessage(shouldProceed : Boolean)
    {
        // The value is written before signalling so the waiting flow can read it, and if state or
        // openingState is null nothing is stored but the signal still fires.
        appState.state?.openingState?.shouldProceedWithOpening = shouldProceed
        // Tell the waiting opening flow that this step is finished
        executor.signal("messageOpenDone")
    }
}
