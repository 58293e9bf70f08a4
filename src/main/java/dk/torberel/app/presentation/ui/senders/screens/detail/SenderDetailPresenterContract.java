/*
 * Presenter contract for the sender detail screen. Its calls for opening, deleting and loading a
 * sender each take a sender id.
 */
package dk.torberel.app.presentation.ui.senders.screens.detail;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface SenderDetailPresenterContract extends BasePresenter<SenderDetailView>
{
    void onSenderOpened(long senderId);
    void onSenderDeleted(long senderId);
    void onSenderLoaded(long senderId);


}
