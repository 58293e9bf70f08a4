/*
 * Assigns the given presenter straight into an HtmlViewerFragment's presenter field, with no null
 * check.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.html;

public final class HtmlViewComponentInjector {
  public static void injectPresenter(HtmlViewerFragment instance,
      HtmlViewComponentContract presenter) {
    instance.presenter = presenter;
  }
}
