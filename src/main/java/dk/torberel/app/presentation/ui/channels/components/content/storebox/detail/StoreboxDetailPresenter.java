/*
 * Presenter contract for StoreboxDetailView. It covers the loading state, refreshing, showing a
 * Folder or error text, and handling a receipt looked up by an id string.
 */
package dk.torberel.app.presentation.ui.channels.components.content.storebox.detail;

import dk.torberel.app.domain.models.folder.Folder;
import dk.nodes.arch.presentation.base.BasePresenter;

public interface StoreboxDetailPresenter extends BasePresenter<StoreboxDetailView>
{
    void setLoading(boolean loading);

    void refresh();

    void showFolder(Folder folder);

    void showErrorMessage(String error);

    // The receipt to show (the "StoreboxReceipt" argument), and deleting it.
    void loadReceipt(String receiptId);

    void delete();
}
