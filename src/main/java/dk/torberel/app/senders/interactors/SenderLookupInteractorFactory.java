/*
 * Lets the dependency graph obtain a GetSenderDetailInteractorImpl from an executor and a
 * SenderRepository, each wrapped in a Provider. The constructor and create only keep the
 * Providers; resolution is deferred to get().
 */
package dk.torberel.app.senders.interactors;

import dk.torberel.app.domain.repositories.SenderRepository;
import dk.nodes.arch.domain.executor.Executor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SenderLookupInteractorFactory implements Factory<GetSenderDetailInteractorImpl> {
  private final Provider<Executor> executor;

  private final Provider<SenderRepository> repository;

  public SenderLookupInteractorFactory(Provider<Executor> executor,
      Provider<SenderRepository> repository) {
    this.executor = executor;
    this.repository = repository;
  }

  public static SenderLookupInteractorFactory create(Provider<Executor> executor,
      Provider<SenderRepository> repository) {
    return new SenderLookupInteractorFactory(executor, repository);
  }

  public static GetSenderDetailInteractorImpl newInstance(Executor executor,
      SenderRepository repository) {
    return new GetSenderDetailInteractorImpl(executor, repository);
  }

  @Override
  public GetSenderDetailInteractorImpl get() {
    // Resolution happens per call, executor before repository, and newInstance uses new, so two
    // calls yield two separate interactors that may still share dependencies if the providers
    // return the same objects.
    return newInstance(executor.get(), repository.get());
  }
}
