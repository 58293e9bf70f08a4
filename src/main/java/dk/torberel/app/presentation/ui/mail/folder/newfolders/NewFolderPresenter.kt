/*
 * Moves a chosen set of mail messages into a folder the user picks and reports the outcome to the
 * view. setMessages must run before moveMessagesToFolder, which does nothing while no messages are
 * held. The presenter registers itself as the interactor's output at construction, so results
 * arrive through onError and onSuccess.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders

import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.SharedUser
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.mail.domain.interactors.messageoperations.MoveMessagesInteractor
import dk.nodes.arch.presentation.base.BasePresenterImpl
import app.state.AppStateManager

class NewFolderPresenter constructor(
        private val moveMessagesInteractor: MoveMessagesInteractor,
        private val stateManager: AppStateManager
) : BasePresenterImpl<NewFolderComponentView>(), MoveMessagesInteractor.Output {

    private var messages: List<Message>? = null

    init {
        moveMessagesInteractor.output = this
    }

    private fun moveMessages(folderId: Int, version: Int?) {

        val messages = messages ?: emptyList()

        // Drops messages already in the target folder; for example, messages in folders 3, 5 and 5
        // moved to folder 5 leave only the one from folder 3.
        val messagesToMove = messages.filterNot { folderId == it.folderId }

        //Do not move if no messages are to be moved
        if (messagesToMove.isEmpty()) {
            // Loading is ended here because no interactor call follows that could reach onSuccess.
            runOnView {
                hideLoading()
            }
            return
        }

        // Input is set before execute, which runs through launchIO.
        moveMessagesInteractor.input = MoveMessagesInteractor.Input(folderId, messagesToMove, version)

        launchIO {
            moveMessagesInteractor.execute()
        }
    }

    fun setImpersonateUser(user: SharedUser?) {
        // Nothing is stored when the state manager holds no state.
        stateManager.state?.impersoniateUser = user
    }

    override fun onError(error: ViewError) {
        runOnView {
            // Every interactor error is marked to close the view.
            showError(error.copy(shouldCloseView = true))
        }
    }

    override fun onSuccess() {
        runOnView {
            hideLoading()
        }
    }

    fun setMessages(list: List<Message>) {
        // An empty list falls back to the state's current message as a one-item list, or to an
        // empty list when there is none.
        this.messages = when {
            list.isNotEmpty() -> list
            stateManager.state?.currentMessage != null -> {
                stateManager.state?.currentMessage?.let { listOf(it) } ?: listOf()
            }
            else -> emptyList()
        }
    }

    fun moveMessagesToFolder(folders: List<Folder>, version: Int?) {
        val messages = messages
        if (messages != null)
            if (messages.isNotEmpty()) {
                //Move messages to first folder selected in folder picker
                moveMessages(folders.first().id, version)
            }
    }

}
