/*
 * Start screen calls beyond BaseView: progress on and off, switching to start, login, signup or
 * mobile access, a logged-in flag, showing an AppUpdate and an error.
 */
package dk.torberel.app.presentation.ui.start.screens;

import dk.torberel.app.presentation.base.BaseView;
import dk.nodes.nstack.kotlin.models.AppUpdate;

public interface StartViewContract extends BaseView
{
    void showProgress();

    void hideProgress();

    void showStart();

    void showLogin();

    void showSignup();

    void showMobileAccess();

    void setLoggedIn(boolean loggedIn);

    void showAppUpdate(AppUpdate data);

    void showError();
}
