/*
 * A signup screen that can show loading and is told whether an entered email already exists.
 */
package dk.torberel.app.presentation.ui.login.components;

public interface SignupView extends LoadingView
{
    void onEmailChecked(boolean emailExists);
}
