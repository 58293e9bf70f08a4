package dk.torberel.app.presentation.ui.channels.components.content.web;

import crypto.DecryptUserLoginInfoInteractor;
import dk.torberel.app.domain.interactors.channel.GetChannelContentItemLinkInteractor;
import dk.torberel.app.domain.interactors.channel.GetChannelContentLinkInteractor;
import dk.torberel.app.domain.interactors.channel.GetChannelWithRefDataInteractor;
import dk.torberel.app.domain.interactors.channel.GetTransactionIdInteractor;
import dk.torberel.app.domain.repositories.AppStateRepository;

/**
 * Each get() builds a new ChannelContentComponentPresenter and calls get() on all six held fields.
 */
public final class ChannelContentComponentPresenter_Factory implements l6.b_2<ChannelContentComponentPresenter> {
  private final w8.a_2<GetChannelContentLinkInteractor> interactorProvider;

  private final w8.a_2<GetChannelContentItemLinkInteractor> paymentInteractorProvider;

  private final w8.a_2<GetChannelWithRefDataInteractor> channelInteractorProvider;

  /**
   * Field names follow a different scheme from their types. paymentInteractorProvider holds
   * GetChannelContentItemLinkInteractor, ekeyInteractorProvider holds
   * DecryptUserLoginInfoInteractor, and storeboxInteractorProvider holds
   * GetTransactionIdInteractor.
   */
  private final w8.a_2<DecryptUserLoginInfoInteractor> ekeyInteractorProvider;

  private final w8.a_2<GetTransactionIdInteractor> storeboxInteractorProvider;

  private final w8.a_2<AppStateRepository> repositoryProvider;

  public ChannelContentComponentPresenter_Factory(
      w8.a_2<GetChannelContentLinkInteractor> interactorProvider,
      w8.a_2<GetChannelContentItemLinkInteractor> paymentInteractorProvider,
      w8.a_2<GetChannelWithRefDataInteractor> channelInteractorProvider,
      w8.a_2<DecryptUserLoginInfoInteractor> ekeyInteractorProvider,
      w8.a_2<GetTransactionIdInteractor> storeboxInteractorProvider,
      w8.a_2<AppStateRepository> repositoryProvider) {
    this.interactorProvider = interactorProvider;
    this.paymentInteractorProvider = paymentInteractorProvider;
    this.channelInteractorProvider = channelInteractorProvider;
    this.ekeyInteractorProvider = ekeyInteractorProvider;
    this.storeboxInteractorProvider = storeboxInteractorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChannelContentComponentPresenter get() {
    // All six types differ, so any order that disagrees with the constructor is rejected at
    // compile time.
    return newInstance(interactorProvider.get(), paymentInteractorProvider.get(), channelInteractorProvider.get(), ekeyInteractorProvider.get(), storeboxInteractorProvider.get(), repositoryProvider.get());
  }

  public static ChannelContentComponentPresenter_Factory create(w8.a_2<GetChannelContentLinkInteractor> interactorProvider, w8.a_2<GetChannelContentItemLinkInteractor> paymentInteractorProvider, w8.a_2<GetChannelWithRefDataInteractor> channelInteractorProvider, w8.a_2<DecryptUserLoginInfoInteractor> ekeyInteractorProvider, w8.a_2<GetTransactionIdInteractor> storeboxInteractorProvider, w8.a_2<AppStateRepository> repositoryProvider) {
    return new ChannelContentComponentPresenter_Factory(interactorProvider, paymentInteractorProvider, channelInteractorProvider, ekeyInteractorProvider, storeboxInteractorProvider, repositoryProvider);
  }

  public static ChannelContentComponentPresenter newInstance(GetChannelContentLinkInteractor interactor, GetChannelContentItemLinkInteractor paymentInteractor, GetChannelWithRefDataInteractor channelInteractor, DecryptUserLoginInfoInteractor ekeyInteractor, GetTransactionIdInteractor storeboxInteractor, AppStateRepository repository) {
    return new ChannelContentComponentPresenter(interactor, paymentInteractor, channelInteractor, ekeyInteractor, storeboxInteractor, repository);
  }
}
