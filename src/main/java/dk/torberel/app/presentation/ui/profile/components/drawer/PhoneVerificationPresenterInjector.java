/*
 * Assigns the given presenter directly to PhoneVerificationFragment's presenter field, which
 * therefore cannot be private.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer;

public final class PhoneVerificationPresenterInjector {
  public static void setPresenter(PhoneVerificationFragment instance, PhoneVerificationPresenterContract presenter
      ) {
    instance.presenter = presenter;
  }
}
