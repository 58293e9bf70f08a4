/*
 * Presenter contract over a LoadingView for the reset-password flow: it shows the form, a result
 * message with a title, and an email error.
 */
package dk.torberel.app.presentation.ui.login.components;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface ResetPasswordPresenter extends BasePresenter<LoadingView>
{
    void showResetForm();
    void showResetMessage(String title, String message);
    void showResetEmailError(String error);
}
