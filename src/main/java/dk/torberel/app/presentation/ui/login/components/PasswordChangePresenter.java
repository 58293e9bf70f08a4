package dk.torberel.app.presentation.ui.login.components;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface PasswordChangePresenter extends BasePresenter<PasswordChangeView>
{

    /**
     * The reset goes to the e-mail; a login with the new password follows separately.
     */
    void resetPassword(String email);

    void loginWithNewPassword(String password);
}
