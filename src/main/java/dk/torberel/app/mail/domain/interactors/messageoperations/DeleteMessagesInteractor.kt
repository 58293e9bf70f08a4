/*
 * Defines how a caller asks to delete a batch of messages: set input and output, run the
 * interactor, then receive either onSuccess or onError with a ViewError.
 */
package dk.torberel.app.mail.domain.interactors.messageoperations

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.nodes.arch.domain.interactor.Interactor

interface DeleteMessagesInteractor : Interactor {
    var input: Input?
    var output: Output?

    data class Input(
        val messages: List<Message>,
        val folderId: Int? = null
    )

    interface Output {
        fun onSuccess()
        fun onError(throwable: ViewError)
    }
}
