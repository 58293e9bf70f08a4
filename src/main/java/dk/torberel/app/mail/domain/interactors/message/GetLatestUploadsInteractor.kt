/*
 * Declares the contract for loading a page of latest uploads: the caller sets input and output,
 * and the messages or a ViewError come back through Output.
 */
package dk.torberel.app.mail.domain.interactors.message

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.nodes.arch.domain.interactor.Interactor

interface GetLatestUploadsInteractor: Interactor
{
    data class Input(var offset: Int = 0, var limit: Int = 5)

    interface Output
    {
        fun onMessagesLoaded(messages: List<Message>)
        fun onError(error: ViewError)
    }

    var input: Input?
    var output: Output?
}
