/*
 * Builds UninstallChannelInteractorImpl objects for Dagger's Factory contract from an executor and
 * an ApiService held in the field versionProvider. Each get() call resolves both providers and
 * constructs a new interactor, so none is cached here. newInstance does the same from resolved
 * values, and create wraps the constructor.
 */
package dk.torberel.app.domain.interactors.channel;

import app.api.ApiService;
import dagger.internal.Factory;
import dk.nodes.arch.domain.executor.Executor;
import javax.inject.Provider;

public final class ChannelTertiaryFactory implements Factory<UninstallChannelInteractorImpl> {
  private final Provider<Executor> executor;

  private final Provider<ApiService> versionProvider;

  public ChannelTertiaryFactory(Provider<Executor> executor,
      Provider<ApiService> versionProvider) {
    this.executor = executor;
    this.versionProvider = versionProvider;
  }

  @Override
  public UninstallChannelInteractorImpl get() {
    return newInstance(executor.get(), versionProvider.get());
  }

  public static ChannelTertiaryFactory create(Provider<Executor> executor,
      Provider<ApiService> versionProvider) {
    return new ChannelTertiaryFactory(executor, versionProvider);
  }

  public static UninstallChannelInteractorImpl newInstance(Executor executor, ApiService versionProvider) {
    return new UninstallChannelInteractorImpl(executor, versionProvider);
  }
}
