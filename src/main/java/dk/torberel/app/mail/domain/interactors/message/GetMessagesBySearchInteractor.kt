package dk.torberel.app.mail.domain.interactors.message

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.nodes.arch.domain.interactor.Interactor

interface GetMessagesBySearchInteractor: Interactor
{
    // All four values go unchanged to searchMessages; userId may be null.
    data class Input(
        val searchText: String,
        val userId: String?,
        val offset: Int,
        val limit: Int
    )

    interface Output
    {
        fun onMessagesLoaded(messages: List<Message>)
        fun onError(error: ViewError)
    }

    var input: Input?
    var output: Output?
}
