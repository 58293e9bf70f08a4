package dk.torberel.app.mail.domain.interactors.message.reply

import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.Interactor

/**
 * Counterpart for submitting the reply.
 */
interface ReplyFormInteractor: Interactor {

    //View that communicates results from this interactor
    interface ReplyFormView {
        // This function allow results to be returned
        fun onFinished()
        fun showError(viewError: ViewError)
    }

    data class Input(
        val messageId: String,
        val folderId: Int
    )

    // the view that receives results
    var output: ReplyFormView?
    // the input that will be put through the executor
    var input: Input?
}
