/*
 * Presenter contract bound to MobileAccessPasswordViewState2, with one call reporting that a
 * password and its confirmation differ.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface MobileAccessPasswordView extends BasePresenter<MobileAccessPasswordViewState2> {
    void showPasswordsNotMatching(String password, String confirm);

}
