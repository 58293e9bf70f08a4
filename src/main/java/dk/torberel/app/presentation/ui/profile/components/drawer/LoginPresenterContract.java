/*
 * Presenter contract for the login drawer, handling its login and cancel buttons.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface LoginPresenterContract extends BasePresenter<LoginView> {
  void onLoginClicked();

  void onCancelClicked();
}
