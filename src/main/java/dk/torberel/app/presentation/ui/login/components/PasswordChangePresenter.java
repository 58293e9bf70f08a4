package dk.torberel.app.presentation.ui.login.components;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface PasswordChangePresenter extends BasePresenter<PasswordChangeView>
{

    /**
     * Username and password errors arrive through separate methods, each as message text.
     */
    void showUsernameError(String message);

    void showPasswordError(String message);
}
