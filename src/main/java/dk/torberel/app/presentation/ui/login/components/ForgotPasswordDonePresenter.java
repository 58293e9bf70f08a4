package dk.torberel.app.presentation.ui.login.components;

import dk.torberel.app.presentation.base.BaseView;
import dk.nodes.arch.presentation.base.BasePresenter;

/**
 * The forgot-password done screen's presenter: the screen only tells what happens next.
 */
public interface ForgotPasswordDonePresenter extends BasePresenter<BaseView>
{
}
