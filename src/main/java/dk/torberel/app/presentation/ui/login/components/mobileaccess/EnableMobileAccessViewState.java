/*
 * View contract the enable-mobile-access presenter drives: password visibility, showing and hiding
 * progress, enabled state and a loading flag.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess;

import dk.torberel.app.presentation.base.BaseView;

public interface EnableMobileAccessViewState extends BaseView {
    void setPasswordVisible(boolean visible);
    void showProgress();
    void setEnabled(boolean enabled);
    void setLoading(boolean loading);
    void hideProgress();

}
