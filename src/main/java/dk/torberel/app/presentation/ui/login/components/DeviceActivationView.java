/*
 * Screen contract for device activation: it switches between spinner and content, toggles the
 * enabled state and handles retry.
 */
package dk.torberel.app.presentation.ui.login.components;

import dk.torberel.app.presentation.base.BaseView;

public interface DeviceActivationView extends BaseView
{
    void showSpinner();

    void showContent();

    void setEnabled(boolean enabled);

    void onRetry();
}
