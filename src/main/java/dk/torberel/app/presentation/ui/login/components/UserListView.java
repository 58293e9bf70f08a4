/*
 * Screen contract for the user list. It takes user entries with their settings, a selected login
 * provider, single-user info and a loading flag.
 */
package dk.torberel.app.presentation.ui.login.components;

import dk.torberel.app.domain.models.login.User;
import dk.torberel.app.domain.models.login.UserSettings;
import dk.torberel.app.presentation.base.BaseView;
import config.LoginProvider;

import java.util.List;

public interface UserListView extends BaseView
{
    /**
     * Each entry pairs a User with its UserSettings using Kotlin's Pair type.
     */
    void showUsers(List<kotlin.Pair<User, UserSettings>> userList);
    void hideUserList();
    void showSelectedUser(LoginProvider provider);

    void showUserInfo(User user);
    void setLoading(boolean loading);
}
