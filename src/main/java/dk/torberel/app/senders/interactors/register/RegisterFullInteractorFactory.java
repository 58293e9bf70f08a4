package dk.torberel.app.senders.interactors.register;

import app.api.ApiService;
import config.AppConfig;
import dk.nodes.arch.domain.executor.Executor;
import l6.b_2;
import w8.a_2;

/**
 * Supplies UnRegisterInteractorImpl, which needs an executor, an ApiService and an AppConfig held
 * in consentRepository.
 */
public final class RegisterFullInteractorFactory implements b_2<UnRegisterInteractorImpl> {
  private final a_2<Executor> executor;

  private final a_2<ApiService> repository;

  private final a_2<AppConfig> consentRepository;

  public RegisterFullInteractorFactory(a_2<Executor> executor,
      a_2<ApiService> repository, a_2<AppConfig> consentRepository) {
    this.executor = executor;
    this.repository = repository;
    this.consentRepository = consentRepository;
  }

  public static RegisterFullInteractorFactory create(a_2<Executor> executor,
      a_2<ApiService> repository, a_2<AppConfig> consentRepository) {
    return new RegisterFullInteractorFactory(executor, repository, consentRepository);
  }

  public static UnRegisterInteractorImpl newInstance(Executor executor, ApiService repository,
      AppConfig consentRepository) {
    // Arguments are passed in the order the UnRegisterInteractorImpl constructor takes them:
    // executor, ApiService, AppConfig.
    return new UnRegisterInteractorImpl(executor, repository, consentRepository);
  }

  @Override
  public UnRegisterInteractorImpl get() {
    // All three dependencies are fetched and a new instance is built on every call.
    return newInstance(executor.get(), repository.get(), consentRepository.get());
  }
}
