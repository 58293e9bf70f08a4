package dk.torberel.app.senders.interactors.register;

import app.api.ApiService;
import config.AppConfig;
import dk.nodes.arch.domain.executor.Executor;
import l6.b_2;
import w8.a_2;

/**
 * Supplies RegisterConsentInteractorImpl. Unlike most factories here, it takes a third dependency:
 * an AppConfig held in consentRepository.
 */
public final class RegisterConsentInteractorFactory implements b_2<RegisterConsentInteractorImpl> {
  private final a_2<Executor> executor;

  private final a_2<ApiService> repository;

  private final a_2<AppConfig> consentRepository;

  public RegisterConsentInteractorFactory(a_2<Executor> executor,
      a_2<ApiService> repository, a_2<AppConfig> consentRepository) {
    this.executor = executor;
    this.repository = repository;
    this.consentRepository = consentRepository;
  }

  public static RegisterConsentInteractorFactory create(a_2<Executor> executor,
      a_2<ApiService> repository, a_2<AppConfig> consentRepository) {
    return new RegisterConsentInteractorFactory(executor, repository, consentRepository);
  }

  /**
   * Arguments go positionally as executor, ApiService, AppConfig, the order the
   * RegisterConsentInteractorImpl constructor takes them.
   */
  public static RegisterConsentInteractorImpl newInstance(Executor executor, ApiService repository,
      AppConfig consentRepository) {
    return new RegisterConsentInteractorImpl(executor, repository, consentRepository);
  }

  @Override
  public RegisterConsentInteractorImpl get() {
    // All three dependencies are fetched and a new instance is built on every call.
    return newInstance(executor.get(), repository.get(), consentRepository.get());
  }
}
