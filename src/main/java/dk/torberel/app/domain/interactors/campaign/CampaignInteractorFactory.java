/*
 * Builds CampaignStateInteractorImpl objects for Dagger's Factory contract from an executor and an
 * ApiService, both supplied through providers. The providers are stored unresolved and only
 * queried when get() runs. Each get() call therefore asks both providers again and constructs a
 * new interactor. newInstance performs the same construction for callers that already hold the two
 * values.
 */
package dk.torberel.app.domain.interactors.campaign;

import app.api.ApiService;
import dagger.internal.Factory;
import dk.nodes.arch.domain.executor.Executor;
import javax.inject.Provider;

public final class CampaignInteractorFactory implements Factory<CampaignStateInteractorImpl> {
  private final Provider<Executor> executor;

  private final Provider<ApiService> repository;

  public CampaignInteractorFactory(Provider<Executor> executor,
      Provider<ApiService> repository) {
    this.executor = executor;
    this.repository = repository;
  }

  @Override
  public CampaignStateInteractorImpl get() {
    return newInstance(executor.get(), repository.get());
  }

  public static CampaignInteractorFactory create(Provider<Executor> executor,
      Provider<ApiService> repository) {
    return new CampaignInteractorFactory(executor, repository);
  }

  public static CampaignStateInteractorImpl newInstance(Executor executor, ApiService repository) {
    return new CampaignStateInteractorImpl(executor, repository);
  }
}
