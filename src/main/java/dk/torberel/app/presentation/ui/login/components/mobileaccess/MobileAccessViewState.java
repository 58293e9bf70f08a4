/*
 * View contract the mobile-access presenter drives: showing and hiding progress, a loading flag,
 * switch state, a disable dialog and enabled state.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess;

import dk.torberel.app.presentation.base.BaseView;

public interface MobileAccessViewState extends BaseView {
    void showProgress();
    void setLoading(boolean loading);
    void setSwitchChecked(boolean checked);
    void showDisableDialog();
    void setEnabled(boolean enabled);
    void hideProgress();

}
