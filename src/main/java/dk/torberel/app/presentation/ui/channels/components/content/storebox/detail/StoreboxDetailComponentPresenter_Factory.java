/*
 * Builds ChannelContentStoreboxDetailComponentPresenter objects from four interactor providers:
 * StoreboxReceiptInteractor, DeleteStoreboxProfileInteractor, SaveReceiptInteractor and
 * DeleteReceiptInteractor. The providers are stored once. Each get call reads one value from each
 * provider and passes the four through newInstance into the constructor, so each call yields a new
 * presenter.
 */
package dk.torberel.app.presentation.ui.channels.components.content.storebox.detail;

import dk.torberel.app.domain.interactors.storebox.DeleteReceiptInteractor;
import dk.torberel.app.domain.interactors.storebox.DeleteStoreboxProfileInteractor;
import dk.torberel.app.domain.interactors.storebox.SaveReceiptInteractor;
import dk.torberel.app.domain.interactors.storebox.StoreboxReceiptInteractor;

public final class StoreboxDetailComponentPresenter_Factory implements dagger.internal.Factory<ChannelContentStoreboxDetailComponentPresenter> {
  private final javax.inject.Provider<StoreboxReceiptInteractor> receiptInteractorProvider;

  private final javax.inject.Provider<DeleteStoreboxProfileInteractor> folderInteractorProvider;

  /**
   * Holds the SaveReceiptInteractor provider. The value it yields becomes the constructor's third
   * argument.
   */
  private final javax.inject.Provider<SaveReceiptInteractor> deleteInteractorProvider;

  /**
   * Holds the DeleteReceiptInteractor provider, whose value goes in as the constructor's fourth
   * argument.
   */
  private final javax.inject.Provider<DeleteReceiptInteractor> updateInteractorProvider;

  public StoreboxDetailComponentPresenter_Factory(
      javax.inject.Provider<StoreboxReceiptInteractor> receiptInteractorProvider,
      javax.inject.Provider<DeleteStoreboxProfileInteractor> folderInteractorProvider,
      javax.inject.Provider<SaveReceiptInteractor> deleteInteractorProvider,
      javax.inject.Provider<DeleteReceiptInteractor> updateInteractorProvider) {
    this.receiptInteractorProvider = receiptInteractorProvider;
    this.folderInteractorProvider = folderInteractorProvider;
    this.deleteInteractorProvider = deleteInteractorProvider;
    this.updateInteractorProvider = updateInteractorProvider;
  }

  @Override
  public ChannelContentStoreboxDetailComponentPresenter get() {
    // The four parameter types all differ, so the compiler rejects any swap between them. The
    // order used here still has to match newInstance.
    return newInstance(receiptInteractorProvider.get(), folderInteractorProvider.get(), deleteInteractorProvider.get(), updateInteractorProvider.get());
  }

  public static StoreboxDetailComponentPresenter_Factory create(javax.inject.Provider<StoreboxReceiptInteractor> receiptInteractorProvider, javax.inject.Provider<DeleteStoreboxProfileInteractor> folderInteractorProvider, javax.inject.Provider<SaveReceiptInteractor> deleteInteractorProvider, javax.inject.Provider<DeleteReceiptInteractor> updateInteractorProvider) {
    return new StoreboxDetailComponentPresenter_Factory(receiptInteractorProvider, folderInteractorProvider, deleteInteractorProvider, updateInteractorProvider);
  }

  /**
   * Builds the presenter from ready instances without calling any provider.
   */
  public static ChannelContentStoreboxDetailComponentPresenter newInstance(StoreboxReceiptInteractor receiptInteractor, DeleteStoreboxProfileInteractor folderInteractor, SaveReceiptInteractor deleteInteractor, DeleteReceiptInteractor updateInteractor) {
    return new ChannelContentStoreboxDetailComponentPresenter(receiptInteractor, folderInteractor, deleteInteractor, updateInteractor);
  }
}
