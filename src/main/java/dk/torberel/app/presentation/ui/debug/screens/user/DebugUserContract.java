/*
 * Presenter contract for the debug user screen, bound to DebugUserView. It offers a reload,
 * storing settings for a chosen LoginProvider, and logging in a User with a password and a
 * biometrics flag.
 */
package dk.torberel.app.presentation.ui.debug.screens.user;

import dk.torberel.app.domain.models.login.User;

import dk.nodes.arch.presentation.base.BasePresenter;

import config.LoginProvider;

public interface DebugUserContract extends BasePresenter<DebugUserView>
{
    void refresh();
    void saveUserSettings(LoginProvider provider, String name, String email, String cpr, boolean hideWelcome, boolean pushDebug);
    void loginUser(User user, String password, boolean useBiometrics);
}
