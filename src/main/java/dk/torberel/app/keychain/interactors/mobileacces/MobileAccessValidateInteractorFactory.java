package dk.torberel.app.keychain.interactors.mobileacces;

import app.api.ApiService;
import dk.torberel.app.domain.repositories.SettingsRepository;

/**
 * Builds ActivateDeviceInteractorImpl from three held wrappers. The constructor only stores them,
 * so nothing is resolved until get() runs.
 */
public final class MobileAccessValidateInteractorFactory implements l6.b_2<ActivateDeviceInteractorImpl> {
  private final w8.a_2<dk.nodes.arch.domain.executor.a_2> executor;

  private final w8.a_2<SettingsRepository> repository;

  private final w8.a_2<ApiService> session;

  public MobileAccessValidateInteractorFactory(w8.a_2<dk.nodes.arch.domain.executor.a_2> executor, w8.a_2<SettingsRepository> repository, w8.a_2<ApiService> session) {
    this.executor = executor;
    this.repository = repository;
    this.session = session;
  }

  public static MobileAccessValidateInteractorFactory create(w8.a_2<dk.nodes.arch.domain.executor.a_2> executor,
      w8.a_2<SettingsRepository> repository, w8.a_2<ApiService> session) {
    return new MobileAccessValidateInteractorFactory(executor, repository, session);
  }

  public static ActivateDeviceInteractorImpl newInstance(dk.nodes.arch.domain.executor.a_2 executor, SettingsRepository repository,
      ApiService session) {
    return new ActivateDeviceInteractorImpl(executor, repository, session);
  }

  @Override
  public ActivateDeviceInteractorImpl get() {
    // Calls get() on executor, repository, then session and passes the results positionally. A
    // null wrapper fails here with NullPointerException, not at construction.
    return newInstance(executor.get(), repository.get(), session.get());
  }
}
