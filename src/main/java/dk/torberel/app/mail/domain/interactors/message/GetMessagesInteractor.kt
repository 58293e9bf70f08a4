package dk.torberel.app.mail.domain.interactors.message

import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.sender.Sender
import dk.nodes.arch.domain.interactor.Interactor

interface GetMessagesInteractor: Interactor
{
    // Only cached needs a value; otherwise a request asks for offset 0 and 20 messages, with no
    // folder, sender or user id.
    data class Input(
        val cached: Boolean,
        var folder: Folder? = null,
        var sender: Sender? = null,
        var offset: Int = 0,
        var limit: Int = 20,
        val userId: Int? = null

    )

    interface Output
    {
        fun onMessagesLoaded(messages: List<Message>)
        fun onError(error: ViewError)
    }

    var input: Input?
    var output: Output?
}
