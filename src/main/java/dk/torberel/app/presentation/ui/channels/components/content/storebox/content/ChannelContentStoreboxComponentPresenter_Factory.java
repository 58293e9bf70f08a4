package dk.torberel.app.presentation.ui.channels.components.content.storebox.content;

import dk.torberel.app.domain.interactors.storebox.StoreboxCreditCardsInteractor;
import dk.torberel.app.domain.interactors.storebox.StoreboxReceiptsInteractor;

public final class ChannelContentStoreboxComponentPresenter_Factory implements l6.b_2<ChannelContentStoreboxComponentPresenter> {
  private final w8.a_2<StoreboxReceiptsInteractor> receiptInteractorProvider;

  /**
   * Named detailInteractorProvider but holds a StoreboxCreditCardsInteractor. The type, not the
   * name, decides what the presenter receives.
   */
  private final w8.a_2<StoreboxCreditCardsInteractor> detailInteractorProvider;

  public ChannelContentStoreboxComponentPresenter_Factory(
      w8.a_2<StoreboxReceiptsInteractor> receiptInteractorProvider,
      w8.a_2<StoreboxCreditCardsInteractor> detailInteractorProvider) {
    this.receiptInteractorProvider = receiptInteractorProvider;
    this.detailInteractorProvider = detailInteractorProvider;
  }

  @Override
  public ChannelContentStoreboxComponentPresenter get() {
    // Receipts come first and credit cards second, matching the constructor. The types differ, so
    // swapping them fails to compile.
    return newInstance(receiptInteractorProvider.get(), detailInteractorProvider.get());
  }

  public static ChannelContentStoreboxComponentPresenter_Factory create(w8.a_2<StoreboxReceiptsInteractor> receiptInteractorProvider, w8.a_2<StoreboxCreditCardsInteractor> detailInteractorProvider) {
    return new ChannelContentStoreboxComponentPresenter_Factory(receiptInteractorProvider, detailInteractorProvider);
  }

  public static ChannelContentStoreboxComponentPresenter newInstance(StoreboxReceiptsInteractor receiptInteractor, StoreboxCreditCardsInteractor detailInteractor) {
    return new ChannelContentStoreboxComponentPresenter(receiptInteractor, detailInteractor);
  }
}
