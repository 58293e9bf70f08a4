package dk.torberel.app.mail.domain.interactors.message.reply

import dk.torberel.app.domain.models.formreply.FormInput
import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.Interactor

/**
 * Loads a message's reply form and keeps reporting its state to the view.
 */
interface GetReplyFormInteractor: Interactor {

    //View that communicates results from this interactor
    interface GetReplyFormView {
        // This function allow results to be returned
        fun showForm(inputs: List<FormInput>, output: Map<String, String?>, errorMap: Map<String, String>, isValid: Boolean, replied: Boolean)
        fun showError(viewError: ViewError)
    }

    /**
     * The folder is needed only to fetch the form inputs. The other form state is looked up by
     * messageId alone.
     */
    data class Input(
            val messageId: String,
            val folderId: Int
    )

    // sets the view that receives results
    fun setView(view: GetReplyFormView?)
    // sets the input that will be put through the executor
    fun setInput(input: Input?)
}
