/*
 * Produces CreateMobileAccessPasswordInteractorImpl instances for Dagger from an Executor provider
 * and an ApiService provider. The constructor and create only store the providers, and no
 * dependency is resolved until get() runs. At that point both providers are queried and the values
 * go to newInstance, so each get() gives a fresh interactor.
 */
package dk.torberel.app.keychain.interactors.mobileacces;

import app.api.ApiService;

public final class MobileAccessLoadInteractorFactory implements dagger.internal.Factory<CreateMobileAccessPasswordInteractorImpl> {
  private final javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor;

  private final javax.inject.Provider<ApiService> session;

  public MobileAccessLoadInteractorFactory(javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor,
      javax.inject.Provider<ApiService> session) {
    this.executor = executor;
    this.session = session;
  }

  public static MobileAccessLoadInteractorFactory create(javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor,
      javax.inject.Provider<ApiService> session) {
    return new MobileAccessLoadInteractorFactory(executor, session);
  }

  /**
   * Lets code that already holds both dependencies build the interactor directly, without
   * providers.
   */
  public static CreateMobileAccessPasswordInteractorImpl newInstance(dk.nodes.arch.domain.executor.Executor executor,
      ApiService session) {
    return new CreateMobileAccessPasswordInteractorImpl(executor, session);
  }

  @Override
  public CreateMobileAccessPasswordInteractorImpl get() {
    return newInstance(executor.get(), session.get());
  }
}
