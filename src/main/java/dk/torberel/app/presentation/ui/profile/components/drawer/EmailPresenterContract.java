/*
 * Presenter contract for the email drawer, receiving edits to the address and the request to
 * verify it.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface EmailPresenterContract extends BasePresenter<EmailView> {
  void onEmailChanged(String email);

  /**
   * Sends the address for verification.
   */
  void verifyMail(String email);
}
