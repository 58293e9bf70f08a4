/*
 * Callbacks for the PDF viewer: showPdf receives a link string, and errors arrive through
 * showErrorMessage.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf;

import dk.torberel.app.presentation.base.BaseView;

public interface PdfViewComponentView extends BaseView {
    void showPdf(String pdfLink);
    void showErrorMessage(String errorMessage);
}
