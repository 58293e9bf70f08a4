/*
 * View callbacks for the debug user screen: a list of LoginProvider accounts, the current User
 * together with its UserSettings, and an on/off loading flag.
 */
package dk.torberel.app.presentation.ui.debug.screens.user;

import dk.torberel.app.domain.models.login.User;
import dk.torberel.app.domain.models.login.UserSettings;
import dk.torberel.app.presentation.base.BaseView;

import java.util.List;

import config.LoginProvider;

public interface DebugUserView extends BaseView {
    void showAccounts(List<LoginProvider> login);
    void showUserDetails(User currentUser, UserSettings userSettings);
    void setLoading(boolean isLoading);
}
