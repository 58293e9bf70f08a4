/*
 * Defines calls that set whether to continue into the app, show an enabled or disabled state, and
 * show success.
 */
package dk.torberel.app.presentation.ui.login.components;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface ActivateNotificationsView extends BasePresenter<ForgotPasswordDoneView>
{
    void setShouldContinueToApp(boolean continueToApp);

    void showEnabledState(boolean enabled);

    void showSuccess();
}
