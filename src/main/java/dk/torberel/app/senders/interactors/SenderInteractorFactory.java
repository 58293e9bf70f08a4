package dk.torberel.app.senders.interactors;

import app.api.ApiService;
import dk.nodes.arch.domain.executor.Executor;
import l6.b_2;
import w8.a_2;

/**
 * Supplies GetSegmentInteractorImpl. The field named repository holds an ApiService.
 */
public final class SenderInteractorFactory implements b_2<GetSegmentInteractorImpl> {
  private final a_2<Executor> executor;

  private final a_2<ApiService> repository;

  public SenderInteractorFactory(a_2<Executor> executor, a_2<ApiService> repository) {
    this.executor = executor;
    this.repository = repository;
  }

  public static SenderInteractorFactory create(a_2<Executor> executor,
      a_2<ApiService> repository) {
    return new SenderInteractorFactory(executor, repository);
  }

  public static GetSegmentInteractorImpl newInstance(Executor executor, ApiService repository) {
    return new GetSegmentInteractorImpl(executor, repository);
  }

  @Override
  public GetSegmentInteractorImpl get() {
    // A new instance is constructed on every call, with both dependencies fetched again.
    return newInstance(executor.get(), repository.get());
  }
}
