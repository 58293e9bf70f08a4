/*
 * Phone verification drawer view: the presenter enables its button, shows a countdown or an error,
 * and dismisses it.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer;

import dk.torberel.app.presentation.base.BaseView;

public interface PhoneVerificationView extends BaseView {
  void setButtonEnabled(boolean enabled);

  void showCountdown(Integer seconds);

  void showErrorMessage(String message);

  void dismiss();
}
