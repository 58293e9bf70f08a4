/*
 * A BasePresenter bound to CompletedViewContract whose only added call is signupDone.
 */
package dk.torberel.app.presentation.ui.start.components.signup.completed;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface CompletedPresenterContract extends BasePresenter<CompletedViewContract>
{
    void signupDone();
}
