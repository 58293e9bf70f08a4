/*
 * Screen contract for password change that signals a finished state and completion.
 */
package dk.torberel.app.presentation.ui.login.components;

import dk.torberel.app.presentation.base.BaseView;

public interface PasswordChangeView extends BaseView
{
    void showFinished();

    void onDone();
}
