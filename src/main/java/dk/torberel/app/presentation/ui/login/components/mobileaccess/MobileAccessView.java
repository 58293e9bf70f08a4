/*
 * Presenter contract for the mobile-access screen, bound to MobileAccessViewState. It covers the
 * enable dialog, disable click, load completion, password errors and general errors.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface MobileAccessView extends BasePresenter<MobileAccessViewState> {

    void showEnableDialog();
    void onDisableClicked();
    void onLoadComplete();
    void showPasswordError(String error);
    void showError(String error);

}
