/*
 * Builds ChannelContentComponentPresenter objects from six providers: three channel interactors
 * (content link, content item link and with-reference-data), DecryptUserLoginInfoInteractor,
 * GetTransactionIdInteractor and an AppStateRepository. create or the constructor stores the
 * providers. Each get call reads one value from every provider in a fixed order and hands the
 * values to newInstance, which passes them unchanged to the presenter's constructor, so every call
 * gives a new presenter.
 */
package dk.torberel.app.presentation.ui.channels.components.content.web;

import crypto.DecryptUserLoginInfoInteractor;
import dk.torberel.app.domain.interactors.channel.GetChannelContentItemLinkInteractor;
import dk.torberel.app.domain.interactors.channel.GetChannelContentLinkInteractor;
import dk.torberel.app.domain.interactors.channel.GetChannelWithRefDataInteractor;
import dk.torberel.app.domain.interactors.channel.GetTransactionIdInteractor;
import dk.torberel.app.domain.repositories.AppStateRepository;

public final class ChannelContentComponentPresenter_Factory implements dagger.internal.Factory<ChannelContentComponentPresenter> {
  private final javax.inject.Provider<GetChannelContentLinkInteractor> interactorProvider;

  /**
   * Holds the GetChannelContentItemLinkInteractor provider, whose value is the constructor's
   * second argument.
   */
  private final javax.inject.Provider<GetChannelContentItemLinkInteractor> paymentInteractorProvider;

  private final javax.inject.Provider<GetChannelWithRefDataInteractor> channelInteractorProvider;

  /**
   * Holds the DecryptUserLoginInfoInteractor provider, which get reads fourth.
   */
  private final javax.inject.Provider<DecryptUserLoginInfoInteractor> ekeyInteractorProvider;

  /**
   * Holds the GetTransactionIdInteractor provider, which get reads fifth.
   */
  private final javax.inject.Provider<GetTransactionIdInteractor> storeboxInteractorProvider;

  /**
   * Holds the AppStateRepository provider, whose value is the last one passed to the constructor.
   */
  private final javax.inject.Provider<AppStateRepository> repositoryProvider;

  public ChannelContentComponentPresenter_Factory(
      javax.inject.Provider<GetChannelContentLinkInteractor> interactorProvider,
      javax.inject.Provider<GetChannelContentItemLinkInteractor> paymentInteractorProvider,
      javax.inject.Provider<GetChannelWithRefDataInteractor> channelInteractorProvider,
      javax.inject.Provider<DecryptUserLoginInfoInteractor> ekeyInteractorProvider,
      javax.inject.Provider<GetTransactionIdInteractor> storeboxInteractorProvider,
      javax.inject.Provider<AppStateRepository> repositoryProvider) {
    this.interactorProvider = interactorProvider;
    this.paymentInteractorProvider = paymentInteractorProvider;
    this.channelInteractorProvider = channelInteractorProvider;
    this.ekeyInteractorProvider = ekeyInteractorProvider;
    this.storeboxInteractorProvider = storeboxInteractorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChannelContentComponentPresenter get() {
    // Java evaluates the arguments left to right, so the providers are called in that order. If
    // one throws, the later ones are never called and no presenter is built.
    return newInstance(interactorProvider.get(), paymentInteractorProvider.get(), channelInteractorProvider.get(), ekeyInteractorProvider.get(), storeboxInteractorProvider.get(), repositoryProvider.get());
  }

  public static ChannelContentComponentPresenter_Factory create(javax.inject.Provider<GetChannelContentLinkInteractor> interactorProvider, javax.inject.Provider<GetChannelContentItemLinkInteractor> paymentInteractorProvider, javax.inject.Provider<GetChannelWithRefDataInteractor> channelInteractorProvider, javax.inject.Provider<DecryptUserLoginInfoInteractor> ekeyInteractorProvider, javax.inject.Provider<GetTransactionIdInteractor> storeboxInteractorProvider, javax.inject.Provider<AppStateRepository> repositoryProvider) {
    return new ChannelContentComponentPresenter_Factory(interactorProvider, paymentInteractorProvider, channelInteractorProvider, ekeyInteractorProvider, storeboxInteractorProvider, repositoryProvider);
  }

  /**
   * Takes ready instances and skips the providers. The six parameter types all differ, so a call
   * with the arguments out of order fails to compile.
   */
  public static ChannelContentComponentPresenter newInstance(GetChannelContentLinkInteractor interactor, GetChannelContentItemLinkInteractor paymentInteractor, GetChannelWithRefDataInteractor channelInteractor, DecryptUserLoginInfoInteractor ekeyInteractor, GetTransactionIdInteractor storeboxInteractor, AppStateRepository repository) {
    return new ChannelContentComponentPresenter(interactor, paymentInteractor, channelInteractor, ekeyInteractor, storeboxInteractor, repository);
  }
}
