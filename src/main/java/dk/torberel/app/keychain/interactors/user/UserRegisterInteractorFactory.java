/*
 * Produces UserRegisterInteractor objects for Dagger from six dependencies: an Executor, a
 * UserManager, a UserSettingsManager, a DeleteRSAKeyForUserInteractor, an ApiService and a
 * SettingsRepository. The factory stores one provider per dependency and resolves none of them
 * until get() runs. The constructor, create, newInstance and get all use that same order, which
 * matches the interactor's constructor. Each get() builds a new UserRegisterInteractor, with
 * whichever instances the six providers return at that moment.
 */
package dk.torberel.app.keychain.interactors.user;

import app.api.ApiService;
import app.state.UserManager;
import app.state.UserSettingsManager;
import dk.torberel.app.domain.repositories.SettingsRepository;
import dk.torberel.app.keychain.interactors.mobileacces.DeleteRSAKeyForUserInteractor;

public final class UserRegisterInteractorFactory implements dagger.internal.Factory<UserRegisterInteractor> {
  private final javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor;

  private final javax.inject.Provider<UserManager> keychain;

  private final javax.inject.Provider<UserSettingsManager> userRepositoryProvider;

  /**
   * One dependency is itself an interactor, so building a UserRegisterInteractor also resolves a
   * DeleteRSAKeyForUserInteractor through this provider on every get().
   */
  private final javax.inject.Provider<DeleteRSAKeyForUserInteractor> mobileAccessInteractorProvider;

  private final javax.inject.Provider<ApiService> session;

  private final javax.inject.Provider<SettingsRepository> repository;

  public UserRegisterInteractorFactory(javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor,
      javax.inject.Provider<UserManager> keychain, javax.inject.Provider<UserSettingsManager> userRepositoryProvider,
      javax.inject.Provider<DeleteRSAKeyForUserInteractor> mobileAccessInteractorProvider,
      javax.inject.Provider<ApiService> session, javax.inject.Provider<SettingsRepository> repository) {
    this.executor = executor;
    this.keychain = keychain;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mobileAccessInteractorProvider = mobileAccessInteractorProvider;
    this.session = session;
    this.repository = repository;
  }

  public static UserRegisterInteractorFactory create(javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor,
      javax.inject.Provider<UserManager> keychain, javax.inject.Provider<UserSettingsManager> userRepositoryProvider,
      javax.inject.Provider<DeleteRSAKeyForUserInteractor> mobileAccessInteractorProvider,
      javax.inject.Provider<ApiService> session, javax.inject.Provider<SettingsRepository> repository) {
    return new UserRegisterInteractorFactory(executor, keychain, userRepositoryProvider, mobileAccessInteractorProvider, session, repository);
  }

  public static UserRegisterInteractor newInstance(dk.nodes.arch.domain.executor.Executor executor, UserManager keychain,
      UserSettingsManager userRepositoryProvider, DeleteRSAKeyForUserInteractor mobileAccessInteractorProvider,
      ApiService session, SettingsRepository repository) {
    return new UserRegisterInteractor(executor, keychain, userRepositoryProvider, mobileAccessInteractorProvider, session, repository);
  }

  @Override
  public UserRegisterInteractor get() {
    // All six providers are queried on each call. A provider that creates new objects, such as one
    // for the nested interactor, therefore adds that construction cost to every registration
    // interactor built here.
    return newInstance(executor.get(), keychain.get(), userRepositoryProvider.get(), mobileAccessInteractorProvider.get(), session.get(), repository.get());
  }
}
