package dk.torberel.app.presentation.ui.mail.message.screens;

import dk.torberel.app.domain.models.folder.Folder;
import dk.nodes.arch.presentation.base.BasePresenter;

/**
 * Presenter for the full message screen, which drives a MessageView.
 */
public interface MessageContract extends BasePresenter<MessageView>
{
    void showFolder(Folder folder);
    void setToolbarVisible(boolean visible);
    void hideLoading();
    void showLoading();
    /**
     * Deletes the message on screen; the delete dialog's confirmation calls it.
     */
    void deleteMessage();
    /**
     * The presenter receives back presses, so it decides what pressing back does on this screen.
     */
    void onBackPressed();
}
