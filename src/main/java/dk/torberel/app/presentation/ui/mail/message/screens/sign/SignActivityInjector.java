/*
 * Puts the given presenter into the signing activity's presenter field, unchecked.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.sign;

public final class SignActivityInjector {
  public static void injectPresenter(SignActivity instance, SignActions presenter) {
    instance.presenter = presenter;
  }
}
