/*
 * Presenter contract for the login screen: it reacts to the login button and drives the view to
 * show a user, a welcome, credentials or registration details.
 */
package dk.torberel.app.presentation.ui.login.components;

import dk.torberel.app.domain.models.login.User;
import dk.nodes.arch.presentation.base.BasePresenter;

public interface LoginPresenter extends BasePresenter<LoginView>
{
    void onLoginClicked();

    void showUserInfo(User user);

    void showWelcome();

    void showCredentials(String username, boolean requiresPassword, boolean showLogin);

    void showRegistration(String id, String username, String password, String name);
}
