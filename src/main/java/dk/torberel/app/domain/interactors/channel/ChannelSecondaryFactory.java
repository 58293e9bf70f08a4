/*
 * Builds InstallChannelInteractorImpl objects for Dagger's Factory contract from an executor and
 * an ApiService, the latter held in the field versionProvider. Both providers are resolved only
 * inside get(), which constructs a new interactor per call. newInstance does the same construction
 * from values already in hand, and create wraps the constructor.
 */
package dk.torberel.app.domain.interactors.channel;

import app.api.ApiService;
import dagger.internal.Factory;
import dk.nodes.arch.domain.executor.Executor;
import javax.inject.Provider;

public final class ChannelSecondaryFactory implements Factory<InstallChannelInteractorImpl> {
  private final Provider<Executor> executor;

  private final Provider<ApiService> versionProvider;

  public ChannelSecondaryFactory(Provider<Executor> executor,
      Provider<ApiService> versionProvider) {
    this.executor = executor;
    this.versionProvider = versionProvider;
  }

  @Override
  public InstallChannelInteractorImpl get() {
    return newInstance(executor.get(), versionProvider.get());
  }

  public static ChannelSecondaryFactory create(Provider<Executor> executor,
      Provider<ApiService> versionProvider) {
    return new ChannelSecondaryFactory(executor, versionProvider);
  }

  public static InstallChannelInteractorImpl newInstance(Executor executor, ApiService versionProvider) {
    return new InstallChannelInteractorImpl(executor, versionProvider);
  }
}
