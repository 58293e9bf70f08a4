/*
 * Assigns the given presenter straight into an ImageViewerFragment's presenter field, with no null
 * check.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.image;

public final class ImageViewComponentInjector {
  public static void injectPresenter(ImageViewerFragment instance,
      ImageViewComponentContract presenter) {
    instance.presenter = presenter;
  }
}
