/*
 * Presenter contract for the user list: it switches between the list, an empty state and settings,
 * and shows a chosen or logged-in user.
 */
package dk.torberel.app.presentation.ui.login.components;

import dk.torberel.app.domain.models.login.User;
import dk.nodes.arch.presentation.base.BasePresenter;

public interface UserListPresenter extends BasePresenter<UserListView>
{
    void showUserList();
    void showEmptyState();
    void showSettings();

    void showLoggedInUser(User user);
    void showUser(User user);
}
