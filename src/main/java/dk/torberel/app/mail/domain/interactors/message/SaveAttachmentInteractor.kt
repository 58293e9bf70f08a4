/*
 * Contract for saving one attachment of a message to a file: the input holds the message and
 * attachment, and the output gets the saved file's path or a view error.
 */
package dk.torberel.app.mail.domain.interactors.message

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Content
import dk.torberel.app.domain.models.message.Message
import dk.nodes.arch.domain.interactor.Interactor

interface SaveAttachmentInteractor : Interactor
{
    fun setInput(input: SaveAttachmentInteractor.Input?)

    fun setOutput(output: SaveAttachmentInteractor.Output?)

    data class Input(
            var message: Message,
            var attachment: Content
    )

    interface Output
    {
        fun onFileSaved(path: String)

        fun onError(error: ViewError)
    }
}
