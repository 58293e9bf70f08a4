/*
 * Sets a ReplyButtonComponentFragment's presenter field to the given ReplyPresenter, replacing any
 * earlier value.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.reply;

public final class ReplyButtonComponentFragment_MembersInjector {
  public static void injectPresenter(ReplyButtonComponentFragment instance, ReplyPresenter presenter) {
    instance.presenter = presenter;
  }
}
