/*
 * Supplies Dagger with GetMobileAccessStatusInteractorImpl objects built from an Executor and an
 * ApiService. The factory holds only the two providers it was constructed with. Each get() pulls
 * one value from each provider and passes them through newInstance, which calls the constructor,
 * so every get() returns a newly built interactor. Whether the executor or service is shared
 * between interactors depends on how those providers are scoped.
 */
package dk.torberel.app.keychain.interactors.mobileacces;

import app.api.ApiService;

public final class MobileAccessDeleteInteractorFactory implements dagger.internal.Factory<GetMobileAccessStatusInteractorImpl> {
  private final javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor;

  private final javax.inject.Provider<ApiService> session;

  public MobileAccessDeleteInteractorFactory(javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor,
      javax.inject.Provider<ApiService> session) {
    this.executor = executor;
    this.session = session;
  }

  public static MobileAccessDeleteInteractorFactory create(javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor,
      javax.inject.Provider<ApiService> session) {
    return new MobileAccessDeleteInteractorFactory(executor, session);
  }

  public static GetMobileAccessStatusInteractorImpl newInstance(dk.nodes.arch.domain.executor.Executor executor,
      ApiService session) {
    return new GetMobileAccessStatusInteractorImpl(executor, session);
  }

  @Override
  public GetMobileAccessStatusInteractorImpl get() {
    return newInstance(executor.get(), session.get());
  }
}
