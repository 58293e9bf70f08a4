package dk.torberel.app.mail.domain.interactors.message.reply

import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.b_2

/**
 * Counterpart for submitting the reply. Its setters take non-null values, so the view and input
 * cannot be cleared.
 */
interface ReplyFormInteractor: b_2 {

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

    // sets the view that receives results
    fun setView(view: ReplyFormView)
    // sets the input that will be put through the executor
    fun setInput(input: Input)
}
