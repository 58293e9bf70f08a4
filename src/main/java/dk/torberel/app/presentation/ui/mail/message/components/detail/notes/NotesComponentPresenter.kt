/*
 * Keeps the message taken from app state when built, hands it to the view on setup, and turns each
 * saved note into a one-message patch run through UpdateMessageInteractor. Registering as the
 * interactor's output routes failures to the view's showError, while successes are only logged.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.notes

import app.state.AppStateManager
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.message.MessagePatch
import dk.torberel.app.mail.domain.interactors.messageoperations.UpdateMessageInteractor
import dk.nodes.arch.presentation.base.BasePresenterImpl
import logging.Logger

class NotesComponentPresenter(appState: AppStateManager, updateMessageInteractor: UpdateMessageInteractor) :
    BasePresenterImpl<NotesComponentView>(), NotesPresenter, UpdateMessageInteractor.Output
{
    private val messageInteractor: UpdateMessageInteractor
    private var message: Message? = null

    override fun onError(error: ViewError)
    {
        runOnView { it.showError(error) }
    }

    override fun onSuccess()
    {
        Logger.debug("update success")
    }

    init
    {
        val state = appState.state
        messageInteractor = updateMessageInteractor
        // Read once at construction, so later changes to the current message in app state are not
        // seen here.
        message = state?.currentMessage

        messageInteractor.output = this
    }


    override fun setup()
    {
        runOnView {
            val message = getMessage()
            if (message != null)
                it.displayMessage(message)
        }
    }

    override fun saveNote(note: String)
    {
        // A local copy lets the null check smart-cast, since message is a mutable property.
        val msg = message
        if (msg != null)
        {
            launchIO {
                // The one interactor is shared, so each save replaces input just before run reads
                // it.
                messageInteractor.input =
                    UpdateMessageInteractor.Input(
                        messages = arrayListOf(msg),
                        messagePatch = MessagePatch(note = note)
                    )
                messageInteractor.run()
            }
        }
    }

    fun getMessage(): Message? = message
}
