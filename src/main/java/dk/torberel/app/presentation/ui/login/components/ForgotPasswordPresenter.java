/*
 * Presenter contract for the forgot-password view that can show a LoginInfo value.
 */
package dk.torberel.app.presentation.ui.login.components;

import dk.torberel.app.domain.models.login.LoginInfo;
import dk.nodes.arch.presentation.base.BasePresenter;

public interface ForgotPasswordPresenter extends BasePresenter<ForgotPasswordView>
{

    void showLoginInfo(LoginInfo info);
}
