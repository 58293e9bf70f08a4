/*
 * Login drawer view that the presenter drives.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer;

import dk.torberel.app.domain.models.login.LoginInfo;
import dk.torberel.app.domain.models.login.LoginInfoType;
import dk.torberel.app.presentation.base.BaseView;

public interface LoginView extends BaseView {
  void setLoginEnabled(boolean enabled);

  void showProgress();

  void showLoginType(LoginInfoType loginInfoType);

  /**
   * The one method here that returns data, letting the presenter read the entered login details
   * from the view.
   */
  LoginInfo getLoginInfo();

  void dismiss();
}
