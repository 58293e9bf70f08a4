/*
 * Sets the activity's presenter field to the given presenter, with no checks.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.reply;

public final class ReplyFormActivityInjector {
  public static void injectPresenter(ReplyFormActivity instance, ReplyFormActions presenter) {
    instance.presenter = presenter;
  }
}
