/*
 * Assigns the given presenter straight into FingerHintFragment's field of the same name.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer;

public final class FingerHintPresenterInjector {
  public static void setPresenter(FingerHintFragment instance, FingerHintPresenterContract presenter
      ) {
    instance.presenter = presenter;
  }
}
