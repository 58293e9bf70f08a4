/*
 * Presenter contract for the all-senders list. It covers refresh, retry, search queries and
 * loading every sender into a SenderAllListComponentView.
 */
package dk.torberel.app.presentation.ui.senders.components.list;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface SenderAllListComponentPresenterContract extends BasePresenter<SenderAllListComponentView>
{
    void onRefresh();
    void onSearchQueryChanged(String query);
    void onRetry();
    void refresh();
    void searchSenders(String query);
    void loadAllSenders();
}
