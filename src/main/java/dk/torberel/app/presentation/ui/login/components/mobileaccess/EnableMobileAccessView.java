/*
 * Presenter contract for enabling mobile access, bound to EnableMobileAccessViewState. It handles
 * the enable click and shows hint, mismatch, enabled and error messages.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface EnableMobileAccessView extends BasePresenter<EnableMobileAccessViewState> {
    void onEnableClicked();
    void showPasswordHint(String hint);
    void showPasswordMismatch();
    void showEnabledMessage(String address);
    void showError(String error);

}
