/*
 * Presenter contract for the senders overview. It reports senders that were opened or deleted, by
 * id.
 */
package dk.torberel.app.presentation.ui.senders.screens.overview;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface SendersOverviewPresenterContract extends BasePresenter<SendersOverviewView>
{
    void onSenderOpened(long senderId);
    void onSenderDeleted(long senderId);


}
