/*
 * Contract for opening one attachment of a message: the input names the message, the attachment
 * and an optional user id, and the output gets either the content with a uri and mime type to open
 * it by, or a view error.
 */
package dk.torberel.app.mail.domain.interactors.message

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Content
import dk.torberel.app.domain.models.message.Message
import dk.nodes.arch.domain.interactor.Interactor

interface OpenAttachmentInteractor : Interactor
{
    fun setInput(input: OpenAttachmentInteractor.Input?)

    fun setOutput(output: OpenAttachmentInteractor.Output?)

    data class Input(
            var message: Message,
            var attachment: Content,
            var userId: Int?
    )

    interface Output
    {
        fun onAttachmentReady(content: Content, uri: String, mimeType: String)

        fun onError(error: ViewError)
    }
}
