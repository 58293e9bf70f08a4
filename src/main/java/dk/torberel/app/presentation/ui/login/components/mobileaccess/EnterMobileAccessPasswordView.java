/*
 * Presenter contract bound to MobileAccessPasswordViewState, with one call reporting non-matching
 * passwords that takes an email and a password.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface EnterMobileAccessPasswordView extends BasePresenter<MobileAccessPasswordViewState> {
    void showPasswordsNotMatching(String email, String password);

}
