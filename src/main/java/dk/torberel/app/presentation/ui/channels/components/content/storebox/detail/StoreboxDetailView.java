/*
 * View contract that shows a StoreboxReceipt, a title, error text or an empty state, and switches
 * a busy flag on or off.
 */
package dk.torberel.app.presentation.ui.channels.components.content.storebox.detail;

import dk.torberel.app.domain.models.channel.storebox.StoreboxReceipt;
import dk.torberel.app.presentation.base.BaseView;

public interface StoreboxDetailView extends BaseView
{
    void showReceipt(StoreboxReceipt storeboxReceipt);

    void showErrorMessage(String error);

    void showTitle(String mCustomName);

    void showEmptyState();

    void setBusy(boolean busy);
}
