/*
 * Defines the request for moving messages into the folder given by folderId. The optional version
 * is passed unchanged to each message update, and results come back through Output.
 */
package dk.torberel.app.mail.domain.interactors.messageoperations

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.nodes.arch.domain.interactor.Interactor

interface MoveMessagesInteractor : Interactor {
    var input: Input?
    var output: Output?

    data class Input(
        var folderId: Int,
        var messageIds: List<Message>,
        val version: Int? = null,
    )

    interface Output {
        fun onSuccess()
        fun onError(throwable: ViewError)
    }
}
