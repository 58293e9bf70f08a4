/*
 * Builds GetChannelContentLinkInteractorImpl objects for Dagger's Factory contract from an
 * executor, an OkHttpClient and an AppConfig. The three are kept as providers and only resolved in
 * get(), which constructs a new interactor on every call. create wraps the constructor, and
 * newInstance builds directly from resolved values.
 */
package dk.torberel.app.domain.interactors.channel;

import config.AppConfig;
import dagger.internal.Factory;
import dk.nodes.arch.domain.executor.Executor;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ChannelHttpFactory implements Factory<GetChannelContentLinkInteractorImpl> {
  private final Provider<Executor> executor;

  private final Provider<OkHttpClient> httpClient;

  private final Provider<AppConfig> settingsProvider;

  public ChannelHttpFactory(Provider<Executor> executor, Provider<OkHttpClient> httpClient,
      Provider<AppConfig> settingsProvider) {
    this.executor = executor;
    this.httpClient = httpClient;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public GetChannelContentLinkInteractorImpl get() {
    // The field settingsProvider holds the AppConfig provider; its value is passed third, matching
    // the interactor constructor's parameter order.
    return newInstance(executor.get(), httpClient.get(), settingsProvider.get());
  }

  public static ChannelHttpFactory create(Provider<Executor> executor,
      Provider<OkHttpClient> httpClient, Provider<AppConfig> settingsProvider) {
    return new ChannelHttpFactory(executor, httpClient, settingsProvider);
  }

  public static GetChannelContentLinkInteractorImpl newInstance(Executor executor,
      OkHttpClient httpClient, AppConfig settingsProvider) {
    return new GetChannelContentLinkInteractorImpl(executor, httpClient, settingsProvider);
  }
}
