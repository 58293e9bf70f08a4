/*
 * Declares an interactor whose loadReceipts reports through the callback either a list of
 * StoreboxReceiptItem objects or a ViewError if loading fails.
 */
package dk.torberel.app.domain.interactors.storebox;

import dk.torberel.app.domain.models.channel.storebox.StoreboxReceiptItem;
import dk.torberel.app.domain.models.local.ViewError;

import java.util.List;

public interface StoreboxReceiptsInteractor extends dk.nodes.arch.domain.interactor.Interactor
{
    public interface ReceiptsCallback
    {
        public void onReceiptsLoaded(List<StoreboxReceiptItem> list);

        public void onReceiptsError(ViewError e);
    }

    public void loadReceipts(ReceiptsCallback callback);
}
