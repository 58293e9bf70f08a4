/*
 * Presenter contract tied to SignComponentCallbacks through BasePresenter, with one call that
 * takes the Message whose sign options are to be shown.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.sign;

import dk.torberel.app.domain.models.message.Message;
import dk.nodes.arch.presentation.base.BasePresenter;

public interface SignComponentView extends BasePresenter<SignComponentCallbacks>
{
    public void showSignOptions(Message message);
}
