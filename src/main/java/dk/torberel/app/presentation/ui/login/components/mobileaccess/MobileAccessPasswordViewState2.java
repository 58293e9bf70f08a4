/*
 * Narrower view contract than MobileAccessPasswordViewState: a password hint,
 * MobileAccessPasswordError display and a loading flag only.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.presentation.base.BaseView;

public interface MobileAccessPasswordViewState2 extends BaseView {
    void showPasswordHint(String password);
    void showPasswordError(MobileAccessPasswordError error);
    void setLoading(boolean loading);
}
