/*
 * Contract for an interactor built around one message. setInput passes the message, an optional
 * user id and the embedded flag. setOutput registers the receiver for loaded, deleted, finished,
 * error and server error callbacks, and shouldRetry lets that receiver answer back.
 */
package dk.torberel.app.mail.domain.interactors.message

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.protocol.ServerError
import dk.nodes.arch.domain.interactor.Interactor

interface MessageDetailsInteractor : Interactor
{
    fun setInput(input: Input?)

    fun setOutput(output: Output?)

    // embedded: the message opens on the embedded message screen instead of the message screen.
    data class Input(val msg: Message,
                     val userId: Int? = null,
                     val embedded: Boolean = false)

    interface Output
    {
        fun onMessageDeleted(inboxBoxId: String, msg: Message)

        fun onError(error: ViewError)

        fun onServerError(error: ServerError)

        fun onMessageLoaded(msg: Message)

        fun onFinished()

        fun shouldRetry(): Boolean
    }
}
