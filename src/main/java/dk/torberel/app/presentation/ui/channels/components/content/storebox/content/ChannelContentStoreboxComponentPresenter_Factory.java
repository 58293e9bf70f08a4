/*
 * Builds ChannelContentStoreboxComponentPresenter objects from a StoreboxReceiptsInteractor
 * provider and a StoreboxCreditCardsInteractor provider. create or the constructor stores both
 * providers. Each get call reads one value from each and passes them through newInstance to the
 * presenter's constructor, so it returns a new presenter every time.
 */
package dk.torberel.app.presentation.ui.channels.components.content.storebox.content;

import dk.torberel.app.domain.interactors.storebox.StoreboxCreditCardsInteractor;
import dk.torberel.app.domain.interactors.storebox.StoreboxReceiptsInteractor;

public final class ChannelContentStoreboxComponentPresenter_Factory implements dagger.internal.Factory<ChannelContentStoreboxComponentPresenter> {
  private final javax.inject.Provider<StoreboxReceiptsInteractor> receiptInteractorProvider;

  /**
   * Holds the StoreboxCreditCardsInteractor provider, whose value newInstance passes as the
   * constructor's second argument.
   */
  private final javax.inject.Provider<StoreboxCreditCardsInteractor> detailInteractorProvider;

  public ChannelContentStoreboxComponentPresenter_Factory(
      javax.inject.Provider<StoreboxReceiptsInteractor> receiptInteractorProvider,
      javax.inject.Provider<StoreboxCreditCardsInteractor> detailInteractorProvider) {
    this.receiptInteractorProvider = receiptInteractorProvider;
    this.detailInteractorProvider = detailInteractorProvider;
  }

  @Override
  public ChannelContentStoreboxComponentPresenter get() {
    // The receipts interactor goes first and the credit-cards interactor second, matching
    // newInstance's parameter order.
    return newInstance(receiptInteractorProvider.get(), detailInteractorProvider.get());
  }

  public static ChannelContentStoreboxComponentPresenter_Factory create(javax.inject.Provider<StoreboxReceiptsInteractor> receiptInteractorProvider, javax.inject.Provider<StoreboxCreditCardsInteractor> detailInteractorProvider) {
    return new ChannelContentStoreboxComponentPresenter_Factory(receiptInteractorProvider, detailInteractorProvider);
  }

  public static ChannelContentStoreboxComponentPresenter newInstance(StoreboxReceiptsInteractor receiptInteractor, StoreboxCreditCardsInteractor detailInteractor) {
    return new ChannelContentStoreboxComponentPresenter(receiptInteractor, detailInteractor);
  }
}
