/*
 * View contract for mobile-access password entry. It shows a MobileAccessPasswordError, signals
 * acceptance, toggles loading and field state, and displays LoginInfo or a ViewError.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.login.LoginInfo;
import dk.torberel.app.presentation.base.BaseView;

public interface MobileAccessPasswordViewState extends BaseView {
    void showPasswordError(MobileAccessPasswordError error);
    void onPasswordAccepted();
    void setLoading(boolean loading);
    void setFieldsEnabled(boolean enabled, boolean valid);
    void showLoginInfo(LoginInfo loginInfo, boolean force);
    void showViewError(ViewError viewError);


}
