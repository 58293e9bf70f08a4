/*
 * Writes the presenter into EmailFragment's presenter field, which cannot be private, since this
 * class assigns it directly.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer;

public final class EmailPresenterInjector {
  public static void setPresenter(EmailFragment instance, EmailPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
