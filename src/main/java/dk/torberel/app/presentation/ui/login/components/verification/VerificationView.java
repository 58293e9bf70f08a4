package dk.torberel.app.presentation.ui.login.components.verification;

import dk.nodes.arch.presentation.base.BasePresenter;

/**
 * Presenter contract for the verification component.
 */

public interface VerificationView extends BasePresenter<Object>
{
    /**
     * One flag turns loading on and off, with no separate show and hide calls.
     */
    void showLoading(boolean loading);
}
