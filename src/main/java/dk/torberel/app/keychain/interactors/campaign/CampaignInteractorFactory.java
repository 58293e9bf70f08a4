/*
 * Dagger factory that creates a GetCampaignsInteractorImpl from an Executor and the ApiService. It
 * keeps both providers, and each get() resolves them once and builds a new interactor through
 * newInstance.
 */
package dk.torberel.app.keychain.interactors.campaign;

import app.api.ApiService;
import dagger.internal.Factory;
import dk.nodes.arch.domain.executor.Executor;
import javax.inject.Provider;

public final class CampaignInteractorFactory implements Factory<GetCampaignsInteractorImpl> {
  private final Provider<Executor> executorProvider;

  /**
   * Despite its name, this supplies the general ApiService rather than a separate campaign
   * repository.
   */
  private final Provider<ApiService> campaignRepositoryProvider;

  public CampaignInteractorFactory(Provider<Executor> executorProvider,
      Provider<ApiService> campaignRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
  }

  public static CampaignInteractorFactory create(Provider<Executor> executorProvider,
      Provider<ApiService> campaignRepositoryProvider) {
    return new CampaignInteractorFactory(executorProvider, campaignRepositoryProvider);
  }

  public static GetCampaignsInteractorImpl newInstance(Executor executor, ApiService api) {
    return new GetCampaignsInteractorImpl(executor, api);
  }

  @Override
  public GetCampaignsInteractorImpl get() {
    // The providers are resolved on every call, so sharing of the executor or API depends on their
    // bindings.
    return newInstance(executorProvider.get(), campaignRepositoryProvider.get());
  }
}
