/*
 * Presenter contract whose BasePresenter type argument is Object, with one boolean-taking call to
 * show the protected-message state.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface ProtectedMessageView extends BasePresenter<Object>
{
    public void showProtectedMessage(boolean value);
}
