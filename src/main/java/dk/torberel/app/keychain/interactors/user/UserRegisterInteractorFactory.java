package dk.torberel.app.keychain.interactors.user;

import app.api.ApiService;
import app.state.UserManager;
import app.state.UserSettingsManager;
import dk.torberel.app.domain.repositories.SettingsRepository;
import dk.torberel.app.keychain.interactors.mobileacces.DeleteRSAKeyForUserInteractor;

/**
 * Builds UserRegisterInteractor from six wrappers. The two whose names end in Provider hold a
 * UserSettingsManager and a DeleteRSAKeyForUserInteractor.
 */
public final class UserRegisterInteractorFactory implements l6.b_2<UserRegisterInteractor> {
  private final w8.a_2<dk.nodes.arch.domain.executor.a_2> executor;

  private final w8.a_2<UserManager> keychain;

  private final w8.a_2<UserSettingsManager> userRepositoryProvider;

  private final w8.a_2<DeleteRSAKeyForUserInteractor> mobileAccessInteractorProvider;

  private final w8.a_2<ApiService> session;

  private final w8.a_2<SettingsRepository> repository;

  public UserRegisterInteractorFactory(w8.a_2<dk.nodes.arch.domain.executor.a_2> executor,
      w8.a_2<UserManager> keychain, w8.a_2<UserSettingsManager> userRepositoryProvider,
      w8.a_2<DeleteRSAKeyForUserInteractor> mobileAccessInteractorProvider,
      w8.a_2<ApiService> session, w8.a_2<SettingsRepository> repository) {
    this.executor = executor;
    this.keychain = keychain;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mobileAccessInteractorProvider = mobileAccessInteractorProvider;
    this.session = session;
    this.repository = repository;
  }

  public static UserRegisterInteractorFactory create(w8.a_2<dk.nodes.arch.domain.executor.a_2> executor,
      w8.a_2<UserManager> keychain, w8.a_2<UserSettingsManager> userRepositoryProvider,
      w8.a_2<DeleteRSAKeyForUserInteractor> mobileAccessInteractorProvider,
      w8.a_2<ApiService> session, w8.a_2<SettingsRepository> repository) {
    return new UserRegisterInteractorFactory(executor, keychain, userRepositoryProvider, mobileAccessInteractorProvider, session, repository);
  }

  /**
   * Takes six positional arguments of distinct types, and their order must match the
   * UserRegisterInteractor constructor.
   */
  public static UserRegisterInteractor newInstance(dk.nodes.arch.domain.executor.a_2 executor, UserManager keychain,
      UserSettingsManager userRepositoryProvider, DeleteRSAKeyForUserInteractor mobileAccessInteractorProvider,
      ApiService session, SettingsRepository repository) {
    return new UserRegisterInteractor(executor, keychain, userRepositoryProvider, mobileAccessInteractorProvider, session, repository);
  }

  @Override
  public UserRegisterInteractor get() {
    // All six wrappers are read left to right on every call, so the DeleteRSAKeyForUserInteractor
    // is requested from its wrapper each time. A null wrapper throws here.
    return newInstance(executor.get(), keychain.get(), userRepositoryProvider.get(), mobileAccessInteractorProvider.get(), session.get(), repository.get());
  }
}
