/*
 * Presenter contract for the phone verification drawer: it receives the number and messages to
 * show, plus resend clicks.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface PhoneVerificationPresenterContract extends BasePresenter<PhoneVerificationView> {
  void showPhoneNumber(String phoneNumber);

  void showMessage(String message);

  void onResendClicked();
}
