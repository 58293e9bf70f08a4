/*
 * View contract for listing StoreboxReceiptItem entries, with boolean flags that turn the loading
 * indicator and the empty state on or off.
 */
package dk.torberel.app.presentation.ui.channels.components.content.storebox.content;

import dk.torberel.app.presentation.base.BaseView;

import java.util.List;

public interface StoreboxContentView extends BaseView
{
    void showReceipts(List<dk.torberel.app.domain.models.channel.storebox.StoreboxReceiptItem> receipts);

    void showLoading(boolean b);

    void showEmptyState(boolean b);
}
