/*
 * Display contract for the select-user component: its presenter pushes the current User, a list of
 * SharedUser entries and a loading flag into it.
 */
package dk.torberel.app.presentation.ui.mail.folder.components.selectuser;

import dk.torberel.app.domain.models.login.SharedUser;
import dk.torberel.app.domain.models.login.User;
import dk.torberel.app.presentation.base.BaseView;

import java.util.List;

public interface FolderSelectUserComponentView extends BaseView
{
    void showCurrentUser(User user);
    void showSharedUsers(List<SharedUser> sharedUsers);
    /**
     * A boolean toggle rather than show and hide methods, so callers must reset it to false
     * themselves.
     */
    void setLoading(boolean loading);
}
