/*
 * Holds the list source (a folder or a sender, at most one) and a local copy of its messages;
 * every change goes through that copy before a snapshot is pushed to the view. A show or refresh
 * runs fetchMessages on the IO scope, and the result returns through onMessagesLoaded. Deletes
 * remove rows locally at once and then go to the server; read changes go to the server only, and
 * onSuccess reloads the whole list. The outputs are wired in init, so results reach this presenter
 * from construction on.
 */
package dk.torberel.app.presentation.ui.mail.components.maillist

import app.state.AppStateManager
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.message.MessagePatch
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.mail.domain.interactors.message.GetMessagesBySearchInteractor
import dk.torberel.app.mail.domain.interactors.message.GetMessagesInteractor
import dk.torberel.app.mail.domain.interactors.messageoperations.DeleteMessagesInteractor
import dk.torberel.app.mail.domain.interactors.messageoperations.MoveMessagesInteractor
import dk.torberel.app.mail.domain.interactors.messageoperations.UpdateMessageInteractor
import dk.nodes.arch.presentation.base.BasePresenterImpl

/**
 * The messages of one folder or one sender, for the user acted for (the impersonated one, if
 * any). Marking read and deleting go to the server, and the list is fetched again afterwards.
 */
class MailListComponentPresenter(
    private val session: AppStateManager,
    private val fetchMessages: GetMessagesInteractor,
    private val deleteMessages: DeleteMessagesInteractor,
    moveMessages: MoveMessagesInteractor,
    private val updateMessage: UpdateMessageInteractor,
    searchMessages: GetMessagesBySearchInteractor
) : BasePresenterImpl<MailListView>(),
    MailListPresenterContract,
    GetMessagesInteractor.Output,
    DeleteMessagesInteractor.Output,
    UpdateMessageInteractor.Output
{
    private var folder: Folder? = null
    private var sender: Sender? = null
    private val messages = mutableListOf<Message>()

    init
    {
        fetchMessages.output = this
        deleteMessages.output = this
        updateMessage.output = this
    }

    // Null when no user is impersonated; read on each call, so a change of impersonation applies
    // to the next request.
    private val userId: Int?
        get() = session.state?.impersoniateUser?.userId

    private fun loadMessages()
    {
        runOnView { setLoading(true) }
        launchIO {
            fetchMessages.input = GetMessagesInteractor.Input(false, folder, sender, userId = userId)
            fetchMessages.execute()
        }
    }

    private fun showList()
    {
        // A snapshot, so later changes to messages don't reach a list the view has not drawn yet.
        val shown = messages.toList()
        runOnView {
            setLoading(false)
            replaceMessages(shown)
            // The empty state follows the snapshot: an empty list shows it, one message hides it.
            setEmptyVisible(shown.isEmpty())
        }
    }

    override fun showFolder(folder: Folder)
    {
        this.folder = folder
        // Cleared so the next input names only the folder.
        sender = null
        loadMessages()
    }

    override fun showSender(sender: Sender)
    {
        this.sender = sender
        folder = null
        loadMessages()
    }

    override fun refresh()
    {
        loadMessages()
    }

    override fun showMessages(messages: List<Message>)
    {
        this.messages.clear()
        this.messages.addAll(messages)
        showList()
    }

    // position must be in 0..size, or addAll throws IndexOutOfBoundsException; with 3 messages,
    // position 3 appends and 4 throws.
    override fun showMessagesAt(position: Int, messages: List<Message>)
    {
        this.messages.addAll(position, messages)
        showList()
    }

    override fun showErrorMessage(message: String)
    {
        runOnView {
            setLoading(false)
            showToast(message)
        }
    }

    // The list has no selection mode, so there is nothing to clear.
    override fun clearSelection()
    {
    }

    override fun removeMessages(messages: List<Message>)
    {
        // Removed locally first, by equality, so the rows vanish before the server answers; the
        // interactor gets its own copy of the list.
        this.messages.removeAll(messages)
        showList()
        launchIO {
            deleteMessages.input = DeleteMessagesInteractor.Input(ArrayList(messages), userId)
            deleteMessages.execute()
        }
    }

    // The flag is the read state to set.
    override fun updateMessages(messages: List<Message>, read: Boolean)
    {
        // Nothing changes locally; the new read state shows only after onSuccess reloads the list.
        launchIO {
            updateMessage.input = UpdateMessageInteractor.Input(ArrayList(messages), MessagePatch(read = read), userId)
            updateMessage.execute()
        }
    }

    override fun showEmptyState()
    {
        messages.clear()
        showList()
    }

    override fun onMessagesLoaded(messages: List<Message>)
    {
        showMessages(messages)
    }

    override fun onSuccess()
    {
        // Reloads the whole list from the server rather than patching the local copy.
        loadMessages()
    }

    override fun onError(error: ViewError)
    {
        // The local list is kept as it is, so messages removed before a failed delete stay hidden
        // until the next load.
        runOnView {
            setLoading(false)
            showError(error)
        }
    }
}
