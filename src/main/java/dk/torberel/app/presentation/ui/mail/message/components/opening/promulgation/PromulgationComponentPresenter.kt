package dk.torberel.app.presentation.ui.mail.message.components.opening.promulgation

import app.state.AppStateManager
import dk.torberel.app.domain.models.Translation
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.presentation.base.BasePresenterImpl

class PromulgationComponentPresenter(private val appState: AppStateManager, private val executor: Executor) : BasePresenterImpl<PromulgationCallbacks>(), PromulgationView
{
    init
    {
        // Fill the view with the translated promulgation texts
        runOnView{
            showPromulgationText(Translation.message.promulgationHeader)
            showPromulgationLink(Translation.message.promulgationMessage)
        }
    }
    override fun showPromulgation(shouldProceed : Boolean)
    {
        // Stored before signalling so the waiting flow sees the choice. With no state or
        // openingState nothing is stored, but the signal still goes out.
        appState.state?.openingState?.shouldProceedWithOpening = shouldProceed
        // Tell the waiting opening flow that this step is finished
        executor.signal("messageOpenDone")
    }


}
