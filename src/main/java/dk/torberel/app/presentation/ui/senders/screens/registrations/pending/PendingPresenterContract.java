/*
 * Lists the calls a pending view makes on its presenter: setting selected ids, remove or details
 * for one id, and a refresh.
 */
package dk.torberel.app.presentation.ui.senders.screens.registrations.pending;

import java.util.List;

import dk.nodes.arch.presentation.base.BasePresenter;

public abstract interface PendingPresenterContract extends BasePresenter<PendingViewContract>
{
    void setSelectedIds(List<Long> ids);
    void onRemoveClicked(long id);
    void onDetailsClicked(long id);
    void onRefreshRequested();
}
