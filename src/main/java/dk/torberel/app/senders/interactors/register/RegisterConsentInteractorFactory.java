/*
 * Lets the dependency graph obtain a RegisterConsentInteractorImpl from three dependencies: an
 * executor, an ApiService and an AppConfig held in the field named consentRepository. All three
 * Providers are stored at construction and read only inside get().
 */
package dk.torberel.app.senders.interactors.register;

import app.api.ApiService;
import config.AppConfig;
import dk.nodes.arch.domain.executor.Executor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegisterConsentInteractorFactory implements Factory<RegisterConsentInteractorImpl> {
  private final Provider<Executor> executor;

  private final Provider<ApiService> repository;

  /**
   * Provides the AppConfig that newInstance passes as the third constructor argument of
   * RegisterConsentInteractorImpl.
   */
  private final Provider<AppConfig> consentRepository;

  public RegisterConsentInteractorFactory(Provider<Executor> executor,
      Provider<ApiService> repository, Provider<AppConfig> consentRepository) {
    this.executor = executor;
    this.repository = repository;
    this.consentRepository = consentRepository;
  }

  public static RegisterConsentInteractorFactory create(Provider<Executor> executor,
      Provider<ApiService> repository, Provider<AppConfig> consentRepository) {
    return new RegisterConsentInteractorFactory(executor, repository, consentRepository);
  }

  public static RegisterConsentInteractorImpl newInstance(Executor executor, ApiService repository,
      AppConfig consentRepository) {
    return new RegisterConsentInteractorImpl(executor, repository, consentRepository);
  }

  @Override
  public RegisterConsentInteractorImpl get() {
    // Providers are read in argument order (executor, ApiService, then AppConfig), and each call
    // constructs a new interactor, so the providers alone decide whether dependencies are shared.
    return newInstance(executor.get(), repository.get(), consentRepository.get());
  }
}
