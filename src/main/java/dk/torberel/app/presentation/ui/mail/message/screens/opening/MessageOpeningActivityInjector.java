/*
 * Writes the given presenter into the activity's presenter field as a plain assignment, with no
 * checks.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.opening;

public final class MessageOpeningActivityInjector {
  public static void injectPresenter(MessageOpeningActivity instance, MessageOpeningActions presenter) {
    instance.presenter = presenter;
  }
}
