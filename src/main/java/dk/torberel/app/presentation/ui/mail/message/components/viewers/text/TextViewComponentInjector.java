/*
 * Assigns the given presenter straight into a TextViewerFragment's presenter field, with no null
 * check.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.text;

public final class TextViewComponentInjector {
  public static void injectPresenter(TextViewerFragment instance,
      TextViewComponentContract presenter) {
    instance.presenter = presenter;
  }
}
