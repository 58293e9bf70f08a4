/*
 * Sends a feedback message through the interactor and shows progress while it runs. On success it
 * hides the progress and closes the screen; on failure it hides the progress and shows the error.
 */
package dk.torberel.app.presentation.ui.main.feedback

import dk.torberel.app.domain.interactors.SendFeedbackInteractor
import dk.nodes.arch.presentation.base.BasePresenterImpl

class FeedbackPresenter(private val sendFeedbackInteractor: SendFeedbackInteractor) : BasePresenterImpl<FeedbackView>(), FeedbackPresenterApi {

    override fun sendFeedback(message: String) {
        // Output is set before the run so that both results reach the view.
        sendFeedbackInteractor.output = SendFeedbackInteractor.Output(
                onSuccess = {
                    runOnView {
                        setSending(false)
                        close()
                    }
                },
                onError = { error ->
                    runOnView {
                        setSending(false)
                        showError(error)
                    }
                }
        )
        // Progress is shown before the interactor starts.
        runOnView {
            setSending(true)
        }
        sendFeedbackInteractor.setInput(SendFeedbackInteractor.Input(message))
        runInteractor(sendFeedbackInteractor)
    }
}
