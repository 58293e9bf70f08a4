package dk.torberel.app.senders.interactors;

import dk.torberel.app.domain.repositories.SenderRepository;
import dk.nodes.arch.domain.executor.Executor;
import l6.b_2;
import w8.a_2;

/**
 * Supplies GetSenderDetailInteractorImpl, built from an executor and a SenderRepository.
 */
public final class SenderLookupInteractorFactory implements b_2<GetSenderDetailInteractorImpl> {
  private final a_2<Executor> executor;

  private final a_2<SenderRepository> repository;

  public SenderLookupInteractorFactory(a_2<Executor> executor,
      a_2<SenderRepository> repository) {
    this.executor = executor;
    this.repository = repository;
  }

  public static SenderLookupInteractorFactory create(a_2<Executor> executor,
      a_2<SenderRepository> repository) {
    return new SenderLookupInteractorFactory(executor, repository);
  }

  public static GetSenderDetailInteractorImpl newInstance(Executor executor,
      SenderRepository repository) {
    return new GetSenderDetailInteractorImpl(executor, repository);
  }

  @Override
  public GetSenderDetailInteractorImpl get() {
    // Dependencies are fetched and a new instance is constructed on every call. None is cached
    // here.
    return newInstance(executor.get(), repository.get());
  }
}
