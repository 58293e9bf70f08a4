/*
 * Presenter contract for the embedded message screen, bound to MessageEmbeddedView; besides the
 * display triggers it exposes the current Message through getMessage.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.embedded;

import dk.torberel.app.domain.models.message.Message;
import dk.nodes.arch.presentation.base.BasePresenter;

public interface MessageEmbeddedContract extends BasePresenter<MessageEmbeddedView> {

    // Data
    Message getMessage();

    void refresh();
    void showLoading();
    void hideLoading();

    void showAttachments();
    void showOptions();
    void showEmpty();

}
