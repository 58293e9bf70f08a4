/*
 * Assigns the given presenter straight into a PdfViewComponentFragment's presenter field, with no
 * null check.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf;

public final class PdfViewComponentInjector {
  public static void injectPresenter(PdfViewComponentFragment instance,
      PdfViewComponentContract presenter) {
    instance.presenter = presenter;
  }
}
