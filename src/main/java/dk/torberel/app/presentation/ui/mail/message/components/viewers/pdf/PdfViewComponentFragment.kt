/*
 * Displays a PDF file in a PDFView and can send the same file to the system print service.
 * onViewCreated injects the presenter, attaches this view and passes it the "URI" argument, and
 * the presenter resolves a file name and calls back showPdf. scrollToTop asks the presenter to
 * call back showErrorMessage, which starts a print job for that file.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf

import android.content.Context
import android.os.Bundle
import android.print.PrintManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.barteksc.pdfviewer.PDFView
import dk.torberel.app.ViewIds
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.base.ScrollableView
import java.io.File
import logging.Logger
import sv.torberel.activities.R

class PdfViewComponentFragment : BaseFragment(), PdfViewComponentView, ScrollableView {

    /**
     * Assigned by the injection in onViewCreated; reading it before then throws.
     */
    lateinit var presenter: PdfViewComponentContract

    override fun scrollToTop() {
        Logger.log("Print called")
        presenter.loadPdf()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pdfview_component, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cache.injectPdfViewerComponent(this)

        val fileName = arguments?.getString("URI")
        presenter.attachView(this)
        presenter.showError(fileName)
    }

    override fun showPdf(filename: String) {
        val file = File(android.net.Uri.parse(filename).path ?: filename)
        // A missing file leaves the viewer blank without any message.
        if (file.exists()) {
            val pdfView = requireView().findViewById<PDFView>(ViewIds.pdfView)
            pdfView.fromFile(file).load()

            requireView().findViewById<PDFView>(ViewIds.pdfView).setMaxZoom(5f)
        }
    }

    override fun showErrorMessage(filename: String) {
        // A detached fragment has no context and prints nothing.
        val printManager = context?.getSystemService(Context.PRINT_SERVICE) as? PrintManager ?: return
        val jobName = filename
        val pda = PdfPrintAdapter(android.net.Uri.parse(filename).path ?: filename)
        // Null attributes leave paper and layout choices to the system print dialog.
        printManager.print(jobName, pda, null)
    }
}
