/*
 * Screen contract for entering an activation code, covering error text, progress visibility and a
 * message that can be hidden.
 */
package dk.torberel.app.presentation.ui.login.components;

import dk.torberel.app.presentation.base.BaseView;

public interface ActivationCodeView extends BaseView
{
    void showCodeError(String error);

    void setProgressVisible(boolean visible);

    void showMessage(String message);

    void hideMessage();
}
