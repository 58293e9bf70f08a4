/*
 * Builds ChannelQueryInteractorImpl objects for Dagger's Factory contract from an executor and a
 * ChannelRepository. Both are held as providers and resolved only when get() runs, so every get()
 * call constructs a new interactor with freshly requested dependencies. newInstance builds one
 * directly from resolved values, and create is a static form of the constructor.
 */
package dk.torberel.app.domain.interactors.channel;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.ChannelRepository;
import dk.nodes.arch.domain.executor.Executor;
import javax.inject.Provider;

public final class ChannelQueryFactory implements Factory<ChannelQueryInteractorImpl> {
  private final Provider<Executor> executor;

  private final Provider<ChannelRepository> repository;

  public ChannelQueryFactory(Provider<Executor> executor,
      Provider<ChannelRepository> repository) {
    this.executor = executor;
    this.repository = repository;
  }

  @Override
  public ChannelQueryInteractorImpl get() {
    return newInstance(executor.get(), repository.get());
  }

  public static ChannelQueryFactory create(Provider<Executor> executor,
      Provider<ChannelRepository> repository) {
    return new ChannelQueryFactory(executor, repository);
  }

  public static ChannelQueryInteractorImpl newInstance(Executor executor, ChannelRepository repository) {
    return new ChannelQueryInteractorImpl(executor, repository);
  }
}
