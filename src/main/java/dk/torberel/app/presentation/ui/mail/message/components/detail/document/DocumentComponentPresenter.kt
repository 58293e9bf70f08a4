package dk.torberel.app.presentation.ui.mail.message.components.detail.document

import app.state.AppStateManager
import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Content
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.mail.domain.interactors.message.SaveAttachmentInteractor

/**
 * The current message's document: its name and size, and saving it to the device.
 */
class DocumentComponentPresenter(
    private val router: AppStateManager,
    private val interactor: SaveAttachmentInteractor
) : BasePresenterImpl<DocumentView>(), DocumentComponentView, SaveAttachmentInteractor.Output
{
    init
    {
        interactor.setOutput(this)
        router.state?.currentMessage?.let { showDocumentMessage(it) }
    }

    override fun showDocumentMessage(message: Message)
    {
        runOnView { view ->
            view.showMessage(message)
            // The size is formatted with the screen's context; without one it would come out empty
            message.content?.let { view.showDocumentDetails(it.title, android.text.format.Formatter.formatShortFileSize((view as? androidx.fragment.app.Fragment)?.context, it.fileSize)) }
        }
    }

    /**
     * Saves the document to the device's downloads.
     */
    override fun showDocument(content: Content)
    {
        val message = router.state?.currentMessage ?: return
        interactor.setInput(SaveAttachmentInteractor.Input(message, content))
        launchIO { interactor.run() }
    }

    override fun onFileSaved(path: String)
    {
        runOnView { showToast(path, false) }
    }

    override fun onError(error: ViewError)
    {
        runOnView { showError(error) }
    }
}
