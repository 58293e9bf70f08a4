/*
 * Routes an attachment to a view action chosen by its MIME type, and on close passes the view the
 * filename of the last PDF routed. The stored PDF name is the only state shared between the two
 * methods.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.attachments

import dk.torberel.app.domain.models.message.Content
import dk.nodes.arch.presentation.base.BasePresenterImpl

class AttachmentFullScreenViewerPresenter : BasePresenterImpl<AttachmentFullScreenViewerPresenterView>(), AttachmentFullScreenViewerView
{
    private var pdfFileName:String? = null

    override fun openAttachment(content: Content?, filename: String?, mimeType: String?) {

        // Any null argument only hides progress.
        if (content != null && filename != null && mimeType != null) {
            if (mimeType.startsWith("image/", true)) {
                runOnView { view -> view.showAttachmentShared(content, filename) }
            } else if (mimeType == "application/pdf") {
                this.pdfFileName = filename
                runOnView { view -> view.showAttachmentSaved(content, filename) }
            } else if (mimeType == "text/html") {
                runOnView { view -> view.showAttachmentPreview(content, filename) }
            } else if (mimeType.startsWith("text/", true)) {
                runOnView { view -> view.showAttachmentOpened(content, filename) }
            } else {
                runOnView { view -> view.hideProgress() }
            }
        } else {
            runOnView { view -> view.hideProgress() }
        }

    }

    override fun close()
    {
        // If no PDF was opened, nothing is shown.
        runOnView { view ->

            pdfFileName?.let {
                view.showErrorMessage(it)
            }
        }
    }
}
