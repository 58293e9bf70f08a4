package dk.torberel.app.presentation.ui.mail.message.screens

import app.state.AppStateManager
import config.AppConfig
import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.MessagePatch
import dk.torberel.app.mail.domain.interactors.messageoperations.DeleteMessagesInteractor
import dk.torberel.app.mail.domain.interactors.messageoperations.UpdateMessageInteractor
import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderActivity

/**
 * Shows the app state's current message, which the opening interactor set before it opened this
 * screen, and moves or deletes it. A moved or deleted message leaves the screen, so both
 * interactors report to the same callbacks.
 */
class MessagePresenter(
    private val appState: AppStateManager,
    appConfig: AppConfig,
    private val deleteMessagesInteractor: DeleteMessagesInteractor,
    private val updateMessageInteractor: UpdateMessageInteractor
) : BasePresenterImpl<MessageView>(), MessageContract, DeleteMessagesInteractor.Output, UpdateMessageInteractor.Output
{
    // True while a move or delete runs; the screen then stays until it is done
    private var loading = false

    init
    {
        deleteMessagesInteractor.output = this
        updateMessageInteractor.output = this

        runOnView {
            val message = appState.state?.currentMessage
            if (message == null)
            {
                showEmpty()
            }
            else
            {
                showMessage(message)
                showMessageDetails(message)
                if (message.content != null)
                    showAttachments()
                if (message.hasReplyForm)
                    showReply(message)
            }
        }
    }

    override fun setToolbarVisible(visible: Boolean)
    {
        if (!visible)
            return
        runOnView {
            val message = appState.state?.currentMessage
            showTitle(message?.folder?.name ?: Translation.message.title)
            // Move and delete need a message
            if (message != null)
                showOptions()
        }
    }

    /**
     * Moves the message into the folder picked in the move dialog.
     */
    override fun showFolder(folder: Folder)
    {
        val message = appState.state?.currentMessage ?: return
        showLoading()
        updateMessageInteractor.input = UpdateMessageInteractor.Input(
            messages = listOf(message),
            messagePatch = MessagePatch(folderId = folder.id),
            version = appState.state?.impersoniateUser?.userId
        )
        launchIO { updateMessageInteractor.run() }
    }

    override fun deleteMessage()
    {
        val message = appState.state?.currentMessage ?: return
        showLoading()
        deleteMessagesInteractor.input = DeleteMessagesInteractor.Input(listOf(message), appState.state?.impersoniateUser?.userId)
        launchIO { deleteMessagesInteractor.run() }
    }

    override fun showLoading()
    {
        loading = true
    }

    override fun hideLoading()
    {
        loading = false
    }

    override fun onBackPressed()
    {
        if (loading)
            return
        runOnView { hideMessage() }
    }

    override fun onSuccess()
    {
        // The message has left its folder: the folder screen or list returned to reloads
        NewFolderActivity.resultOk = true
        runOnView {
            hideLoading()
            hideMessage()
        }
    }

    override fun onError(throwable: ViewError)
    {
        runOnView {
            hideLoading()
            showError(throwable)
        }
    }
}
