/*
 * Screen contract for the finished forgot-password step, covering progress, retry visibility and a
 * notifications-enabled flag.
 */
package dk.torberel.app.presentation.ui.login.components;

import dk.torberel.app.presentation.base.BaseView;

public interface ForgotPasswordDoneView extends BaseView
{
    void showProgress();

    void hideProgress();

    void setRetryVisible(boolean visible);

    void showNotificationsEnabled(boolean isEnabled);
}
