/*
 * Presenter contract for the activation-code view: it takes submissions and shows a given code
 * string.
 */
package dk.torberel.app.presentation.ui.login.components;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface ActivationCodePresenter extends BasePresenter<ActivationCodeView>
{
    void onActivationSubmitted();

    void showActivationCode(String code);
}
