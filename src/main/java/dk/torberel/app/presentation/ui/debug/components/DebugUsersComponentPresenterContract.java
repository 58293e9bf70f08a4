/*
 * Presenter contract for the debug users component, typed to DebugUsersComponentView, for showing
 * a login state, showing users and building a list.
 */
package dk.torberel.app.presentation.ui.debug.components;

import dk.torberel.app.domain.models.login.LoginState;
import dk.nodes.arch.presentation.base.BasePresenter;

public interface DebugUsersComponentPresenterContract extends BasePresenter<DebugUsersComponentView> {
    void showLoginState(LoginState loginstatelist);

    void showUsers();

    void makeList();
}
