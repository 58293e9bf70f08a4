/*
 * Assigns the given presenter directly to FingerprintInUseFragment's presenter field, which
 * therefore cannot be private.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer;

public final class FingerPrintInUseInjector {
  public static void setPresenter(FingerprintInUseFragment instance,
      FingerPrintInUsePresenterContract presenter) {
    instance.presenter = presenter;
  }
}
