/*
 * Builds DeleteNotificationInteractorImpl objects for Dagger's Factory contract from an executor
 * and an ApiService held in the field versionProvider. Both providers stay unresolved until get(),
 * which asks each for a value and constructs a new interactor on every call. newInstance builds
 * from values already in hand, and create is a static wrapper for the constructor.
 */
package dk.torberel.app.domain.interactors.channel;

import app.api.ApiService;
import dagger.internal.Factory;
import dk.nodes.arch.domain.executor.Executor;
import javax.inject.Provider;

public final class ChannelVersionFactory implements Factory<DeleteNotificationInteractorImpl> {
  private final Provider<Executor> executor;

  private final Provider<ApiService> versionProvider;

  public ChannelVersionFactory(Provider<Executor> executor,
      Provider<ApiService> versionProvider) {
    this.executor = executor;
    this.versionProvider = versionProvider;
  }

  @Override
  public DeleteNotificationInteractorImpl get() {
    return newInstance(executor.get(), versionProvider.get());
  }

  public static ChannelVersionFactory create(Provider<Executor> executor,
      Provider<ApiService> versionProvider) {
    return new ChannelVersionFactory(executor, versionProvider);
  }

  public static DeleteNotificationInteractorImpl newInstance(Executor executor, ApiService versionProvider) {
    return new DeleteNotificationInteractorImpl(executor, versionProvider);
  }
}
