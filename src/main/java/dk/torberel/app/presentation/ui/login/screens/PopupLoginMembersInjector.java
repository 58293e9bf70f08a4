/*
 * A static setter stores the presenter into a PopupLoginActivity, replacing any earlier one.
 */
package dk.torberel.app.presentation.ui.login.screens;

public final class PopupLoginMembersInjector {
  public static void injectPresenter(
      PopupLoginActivity instance,
      PopupLoginPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
