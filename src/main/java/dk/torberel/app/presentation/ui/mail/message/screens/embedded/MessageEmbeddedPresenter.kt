/*
 * Fills the embedded message screen from the app state's current message each time refresh is
 * called. With no message it shows the empty state. Otherwise it shows the title, which falls back
 * to a translated text when the message has no folder, then the subject, the details and the
 * message panels. Every view call goes through the base presenter's runOnView.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.embedded

import app.state.AppStateManager
import config.AppConfig
import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.mail.domain.interactors.messageoperations.DeleteMessagesInteractor
import dk.torberel.app.mail.domain.interactors.messageoperations.UpdateMessageInteractor

/**
 * Shows the app state's current message (the embedded screen is opened without extras), with its
 * document and attachments and, when it has a reply form, its reply button.
 */
class MessageEmbeddedPresenter(
    private val appConfig: AppConfig,
    private val appState: AppStateManager,
    private val deleteMessagesInteractor: DeleteMessagesInteractor,
    private val updateMessageInteractor: UpdateMessageInteractor
) : BasePresenterImpl<MessageEmbeddedView>(), MessageEmbeddedContract
{
    // Not cached: each call reads the state afresh, so refresh and the activity's result handling
    // see the message current at that moment.
    override fun getMessage(): Message? = appState.state?.currentMessage

    override fun refresh()
    {
        val message = getMessage()
        if (message == null)
        {
            showEmpty()
            return
        }
        runOnView {
            showTitle(message.folder?.name ?: Translation.message.title)
            showSubject(message.subject)
            showMessageDetails(message)
            showMessage(message)
            // Attachments are shown only for a message with content, and the reply button only
            // when hasReplyForm is set.
            if (message.content != null)
                showAttachmentList()
            if (message.hasReplyForm)
                showReply(message)
        }
    }

    override fun showLoading()
    {
        runOnView { showProgress() }
    }

    override fun hideLoading()
    {
        runOnView { hideDialog() }
    }

    override fun showAttachments()
    {
        runOnView { showAttachmentList() }
    }

    override fun showOptions()
    {
        runOnView { showOptionsMenu() }
    }

    override fun showEmpty()
    {
        runOnView { showEmptyState() }
    }
}
