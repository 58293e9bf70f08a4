/*
 * View contract for the register component: it shows general messages and name errors, and has a
 * callback for a successful registration.
 */
package dk.torberel.app.presentation.ui.senders.components.register;

import dk.torberel.app.presentation.base.BaseView;

public interface RegisterView extends BaseView
{
    void showMessage(String message);

    void showNameError(String message);
    void onRegisterSuccess();

}
