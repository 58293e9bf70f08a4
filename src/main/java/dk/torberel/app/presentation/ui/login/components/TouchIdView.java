/*
 * A screen that can show loading and shows whether Touch ID is enabled.
 */
package dk.torberel.app.presentation.ui.login.components;

public interface TouchIdView extends LoadingView
{
    void showTouchIdEnabled(boolean enabled);
}
