/*
 * Presenter contract for the signing screen, whose only action is receiving the loaded message.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.sign;

import dk.torberel.app.domain.models.message.Message;
import dk.nodes.arch.presentation.base.BasePresenter;

public interface SignActions extends BasePresenter<SignView> {
    void onMessageLoaded(Message message);
}
