/*
 * Builds GetChannelWithRefDataInteractorImpl objects for Dagger's Factory contract from an
 * executor and a ChannelRepository. The providers are stored as given and resolved only in get(),
 * which constructs a new interactor every time it is called. newInstance performs the same
 * construction from already resolved values, and create is a static form of the constructor.
 */
package dk.torberel.app.domain.interactors.channel;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.ChannelRepository;
import dk.nodes.arch.domain.executor.Executor;
import javax.inject.Provider;

public final class ChannelSyncFactory implements Factory<GetChannelWithRefDataInteractorImpl> {
  private final Provider<Executor> executor;

  private final Provider<ChannelRepository> repository;

  public ChannelSyncFactory(Provider<Executor> executor,
      Provider<ChannelRepository> repository) {
    this.executor = executor;
    this.repository = repository;
  }

  @Override
  public GetChannelWithRefDataInteractorImpl get() {
    return newInstance(executor.get(), repository.get());
  }

  public static ChannelSyncFactory create(Provider<Executor> executor,
      Provider<ChannelRepository> repository) {
    return new ChannelSyncFactory(executor, repository);
  }

  public static GetChannelWithRefDataInteractorImpl newInstance(Executor executor,
      ChannelRepository repository) {
    return new GetChannelWithRefDataInteractorImpl(executor, repository);
  }
}
