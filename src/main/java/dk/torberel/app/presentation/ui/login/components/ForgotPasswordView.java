/*
 * Screen contract for forgot-password whose only declared call closes the screen.
 */
package dk.torberel.app.presentation.ui.login.components;

import dk.torberel.app.presentation.base.BaseView;

public interface ForgotPasswordView extends BaseView
{
    void close();
}
