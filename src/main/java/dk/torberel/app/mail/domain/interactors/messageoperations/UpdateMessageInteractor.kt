/*
 * Defines the request for applying one MessagePatch to every message in a list. An optional
 * version is passed along to each repository update, and outcomes arrive through Output's two
 * callbacks.
 */
package dk.torberel.app.mail.domain.interactors.messageoperations

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.message.MessagePatch
import dk.nodes.arch.domain.interactor.Interactor

interface UpdateMessageInteractor : Interactor {
    var input: Input?
    var output: Output?

    data class Input(
        val messages: List<Message>,
        val messagePatch: MessagePatch,
        val version:Int? = null
    )

    interface Output {
        fun onSuccess()
        fun onError(throwable: ViewError)
    }
}
