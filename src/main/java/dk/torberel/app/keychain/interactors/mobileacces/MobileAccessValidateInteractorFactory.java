/*
 * Produces ActivateDeviceInteractorImpl objects for Dagger from three dependencies: an Executor, a
 * SettingsRepository and an ApiService. The constructor and create store the three providers, and
 * nothing is resolved until get() is called. create, newInstance and get all keep the order
 * executor, repository, session, which matches the interactor's constructor. Every get() builds a
 * new interactor.
 */
package dk.torberel.app.keychain.interactors.mobileacces;

import app.api.ApiService;
import dk.torberel.app.domain.repositories.SettingsRepository;

public final class MobileAccessValidateInteractorFactory implements dagger.internal.Factory<ActivateDeviceInteractorImpl> {
  private final javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor;

  private final javax.inject.Provider<SettingsRepository> repository;

  private final javax.inject.Provider<ApiService> session;

  public MobileAccessValidateInteractorFactory(javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor, javax.inject.Provider<SettingsRepository> repository, javax.inject.Provider<ApiService> session) {
    this.executor = executor;
    this.repository = repository;
    this.session = session;
  }

  public static MobileAccessValidateInteractorFactory create(javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor,
      javax.inject.Provider<SettingsRepository> repository, javax.inject.Provider<ApiService> session) {
    return new MobileAccessValidateInteractorFactory(executor, repository, session);
  }

  public static ActivateDeviceInteractorImpl newInstance(dk.nodes.arch.domain.executor.Executor executor, SettingsRepository repository,
      ApiService session) {
    return new ActivateDeviceInteractorImpl(executor, repository, session);
  }

  @Override
  public ActivateDeviceInteractorImpl get() {
    // All three providers are queried again on each call, so any change in what they return shows
    // up in the next interactor built.
    return newInstance(executor.get(), repository.get(), session.get());
  }
}
