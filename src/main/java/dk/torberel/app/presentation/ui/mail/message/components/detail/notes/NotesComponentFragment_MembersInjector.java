/*
 * Puts a NotesPresenter into a NotesComponentFragment's presenter field, replacing whatever was
 * there before.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.notes;

public final class NotesComponentFragment_MembersInjector {
  public static void injectPresenter(NotesComponentFragment instance, NotesPresenter presenter) {
    instance.presenter = presenter;
  }
}
