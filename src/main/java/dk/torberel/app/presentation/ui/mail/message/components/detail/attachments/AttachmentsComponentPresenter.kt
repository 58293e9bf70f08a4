/*
 * Opens or shares the current message's attachment through two interactors whose outputs are set
 * in init. A tap goes to showAttachmentList, which runs the open interactor so that its output
 * hands the view a viewer target. A long press goes to showDocument, which runs the open
 * interactor with no output and then the save interactor, whose output passes the saved path to
 * the share sheet. Errors from either turn loading off and show the error.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.attachments

import app.state.AppStateManager
import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Content
import dk.torberel.app.mail.domain.interactors.message.OpenAttachmentInteractor
import dk.torberel.app.mail.domain.interactors.message.SaveAttachmentInteractor

/**
 * Lists the current message's attachments. One is opened (fetched into the content cache) for the
 * viewer, or saved to be shared.
 */
class AttachmentsComponentPresenter(
    private val router: AppStateManager,
    private val interactor: OpenAttachmentInteractor,
    private val shareInteractor: SaveAttachmentInteractor
) : BasePresenterImpl<AttachmentsView>(), AttachmentsListPresenterView
{
    private val opened = object : OpenAttachmentInteractor.Output
    {
        override fun onAttachmentReady(content: Content, uri: String, mimeType: String)
        {
            runOnView {
                setLoading(false)
                openAttachmentInViewer(content, uri, mimeType)
            }
        }

        override fun onError(error: ViewError)
        {
            showFailure(error)
        }
    }

    // The attachment being shared, whose saved file goes to the share sheet
    private var sharing: Content? = null

    private val saved = object : SaveAttachmentInteractor.Output
    {
        override fun onFileSaved(path: String)
        {
            val content = sharing ?: return
            runOnView {
                setLoading(false)
                shareAttachment(content, path, content.mimeType ?: "*/*")
            }
        }

        override fun onError(error: ViewError)
        {
            showFailure(error)
        }
    }

    init
    {
        interactor.setOutput(opened)
        shareInteractor.setOutput(saved)
        runOnView { view ->
            router.state?.currentMessage?.let { view.showMessage(it) }
        }
    }

    private fun showFailure(error: ViewError)
    {
        runOnView {
            setLoading(false)
            showError(error)
        }
    }

    /**
     * Opens the attachment in the viewer.
     */
    override fun showAttachmentList(content: Content)
    {
        // Both actions stop here when there is no current message, before loading is shown.
        val message = router.state?.currentMessage ?: return
        runOnView { setLoading(true) }
        interactor.setInput(OpenAttachmentInteractor.Input(message, content, router.state?.impersoniateUser?.userId))
        launchIO { interactor.run() }
    }

    /**
     * Shares the attachment: it is fetched, saved and handed to the share sheet.
     */
    override fun showDocument(content: Content)
    {
        val message = router.state?.currentMessage ?: return
        sharing = content
        runOnView { setLoading(true) }
        launchIO {
            // The output is taken off for this run so that fetching the file for sharing doesn't
            // also open the viewer. It is put back afterwards so later taps still open it. The
            // fetch and the save run one after the other in the same coroutine.
            interactor.setOutput(null)
            interactor.setInput(OpenAttachmentInteractor.Input(message, content, router.state?.impersoniateUser?.userId))
            interactor.run()
            interactor.setOutput(opened)
            shareInteractor.setInput(SaveAttachmentInteractor.Input(message, content))
            shareInteractor.run()
        }
    }
}
