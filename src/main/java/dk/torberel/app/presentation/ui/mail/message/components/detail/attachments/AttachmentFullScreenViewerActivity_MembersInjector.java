/*
 * Assigns the viewer presenter, typed as AttachmentFullScreenViewerView, into the activity's
 * presenter field.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.attachments;

public final class AttachmentFullScreenViewerActivity_MembersInjector {
  public static void injectPresenter(AttachmentFullScreenViewerActivity instance,
      AttachmentFullScreenViewerView presenter) {
    instance.presenter = presenter;
  }
}
