/*
 * Presenter contract for the PDF viewer; loadPdf takes no argument, and the presenter itself also
 * exposes showError.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface PdfViewComponentContract extends BasePresenter<PdfViewComponentView> {
    void loadPdf();
    void showError(String errorMessage);
}
