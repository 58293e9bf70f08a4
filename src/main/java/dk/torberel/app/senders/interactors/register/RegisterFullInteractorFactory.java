/*
 * Lets the dependency graph obtain an UnRegisterInteractorImpl built from an executor, an
 * ApiService and an AppConfig, each supplied through a Provider. The factory holds only the
 * Providers; the dependencies are resolved when get() runs.
 */
package dk.torberel.app.senders.interactors.register;

import app.api.ApiService;
import config.AppConfig;
import dk.nodes.arch.domain.executor.Executor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegisterFullInteractorFactory implements Factory<UnRegisterInteractorImpl> {
  private final Provider<Executor> executor;

  private final Provider<ApiService> repository;

  /**
   * Provides the AppConfig that newInstance passes as the third argument to
   * UnRegisterInteractorImpl.
   */
  private final Provider<AppConfig> consentRepository;

  public RegisterFullInteractorFactory(Provider<Executor> executor,
      Provider<ApiService> repository, Provider<AppConfig> consentRepository) {
    this.executor = executor;
    this.repository = repository;
    this.consentRepository = consentRepository;
  }

  public static RegisterFullInteractorFactory create(Provider<Executor> executor,
      Provider<ApiService> repository, Provider<AppConfig> consentRepository) {
    return new RegisterFullInteractorFactory(executor, repository, consentRepository);
  }

  public static UnRegisterInteractorImpl newInstance(Executor executor, ApiService repository,
      AppConfig consentRepository) {
    return new UnRegisterInteractorImpl(executor, repository, consentRepository);
  }

  @Override
  public UnRegisterInteractorImpl get() {
    // The three Providers are read left to right on every call, and newInstance creates a fresh
    // UnRegisterInteractorImpl each time.
    return newInstance(executor.get(), repository.get(), consentRepository.get());
  }
}
