/*
 * Writes the given presenter into MergeAccountFragment's presenter field, which cannot be private.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer;

public final class MergeAccountInjector {
  public static void setPresenter(MergeAccountFragment instance,
      MergeAccountPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
