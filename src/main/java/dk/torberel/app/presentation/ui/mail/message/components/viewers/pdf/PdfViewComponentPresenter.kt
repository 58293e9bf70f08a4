/*
 * Keeps the file name for the PDF viewer and calls back into the attached view: showError resolves
 * the name and displays it, and loadPdf asks the view to print it.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf

import app.state.AppStateManager
import dk.nodes.arch.presentation.base.BasePresenterImpl

class PdfViewComponentPresenter constructor(
    private val appState: AppStateManager
) : BasePresenterImpl<PdfViewComponentView>(), PdfViewComponentContract {

    /**
     * Stays null when neither the argument nor the app state gives a name, and loadPdf then does
     * nothing.
     */
    private var fileName: String? = null

    private fun launchShowPdf() {
        fileName?.let { filename ->
            runOnView {
                showPdf(filename)
            }
        }
    }

    override fun showError(fileName: String?) {
        // Falls back to the file currently held by the app state
        this.fileName = (fileName ?: appState.state?.currentViewerFileName)

        launchShowPdf()
    }

    override fun loadPdf() {
        fileName?.let { name ->
            runOnView {
                showErrorMessage(name)
            }
        }
    }
}
