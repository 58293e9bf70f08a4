/*
 * Stores the given presenter in the mail list activity's presenter field, unchecked.
 */
package dk.torberel.app.presentation.ui.mail.screens.list;

public final class MailListActivityInjector {
  public static void injectPresenter(MailListActivity instance, MailListActions presenter) {
    instance.presenter = presenter;
  }
}
