/*
 * Builds GetChannelContentItemLinkInteractorImpl objects for Dagger's Factory contract from an
 * executor, an OkHttpClient, an AppStateManager and an AppConfig. The dependencies stay wrapped in
 * providers until get(), which resolves all four and constructs a new interactor on each call.
 * newInstance performs the same construction from resolved values, and create is a static form of
 * the constructor.
 */
package dk.torberel.app.domain.interactors.channel;

import config.AppConfig;
import dagger.internal.Factory;
import dk.nodes.arch.domain.executor.Executor;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import app.state.AppStateManager;

public final class ChannelNetworkFactory implements Factory<GetChannelContentItemLinkInteractorImpl> {
  private final Provider<Executor> executor;

  private final Provider<OkHttpClient> httpClient;

  private final Provider<AppStateManager> cacheProvider;

  private final Provider<AppConfig> settingsProvider;

  public ChannelNetworkFactory(Provider<Executor> executor,
      Provider<OkHttpClient> httpClient, Provider<AppStateManager> cacheProvider,
      Provider<AppConfig> settingsProvider) {
    this.executor = executor;
    this.httpClient = httpClient;
    this.cacheProvider = cacheProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public GetChannelContentItemLinkInteractorImpl get() {
    // Arguments are passed positionally in the interactor constructor's order: the executor, the
    // HTTP client, the AppStateManager held in cacheProvider, then the AppConfig held in
    // settingsProvider.
    return newInstance(executor.get(), httpClient.get(), cacheProvider.get(), settingsProvider.get());
  }

  public static ChannelNetworkFactory create(Provider<Executor> executor,
      Provider<OkHttpClient> httpClient, Provider<AppStateManager> cacheProvider,
      Provider<AppConfig> settingsProvider) {
    return new ChannelNetworkFactory(executor, httpClient, cacheProvider, settingsProvider);
  }

  public static GetChannelContentItemLinkInteractorImpl newInstance(Executor executor,
      OkHttpClient httpClient, AppStateManager cacheProvider, AppConfig settingsProvider) {
    return new GetChannelContentItemLinkInteractorImpl(executor, httpClient, cacheProvider, settingsProvider);
  }
}
