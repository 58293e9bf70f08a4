package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.mail.domain.interactors.message.GetMessagesInteractor

/**
 * The folder details presenter's result handlers under the names it gives them; a loaded page
 * reaches onGetMessages.
 */
interface FolderDetailsOutputs : GetMessagesInteractor.Output
{
    fun onError10(error: ViewError)

    fun onError5(error: ViewError)

    fun onError9(error: ViewError)

    fun onSuccess4()

    fun onSuccess3()

    fun onGetMessages(messages: List<Message>)

    override fun onMessagesLoaded(messages: List<Message>) = onGetMessages(messages)
}
