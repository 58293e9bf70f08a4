/*
 * Assigns a HomeScreenPresenter to HomeActivity's presenter field as a plain field write.
 */
package dk.torberel.app.presentation.ui.home.screens;

public final class HomeActivityInjector {
  public static void injectPresenter(HomeActivity activity, HomeScreenPresenter presenter) {
    activity.presenter = presenter;
  }
}
