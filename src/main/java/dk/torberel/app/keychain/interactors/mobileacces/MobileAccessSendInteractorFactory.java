/*
 * Builds VerifyMobileAccessPasswordInteractor objects for Dagger from an Executor and an
 * ApiService. The factory keeps the two providers it receives and resolves them only when get() is
 * called. Each resolved pair goes through newInstance, which calls the constructor, so every get()
 * returns a new interactor. The static newInstance serves callers that have the dependencies in
 * hand.
 */
package dk.torberel.app.keychain.interactors.mobileacces;

import app.api.ApiService;

public final class MobileAccessSendInteractorFactory implements dagger.internal.Factory<VerifyMobileAccessPasswordInteractor> {
  private final javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor;

  private final javax.inject.Provider<ApiService> session;

  public MobileAccessSendInteractorFactory(javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor,
      javax.inject.Provider<ApiService> session) {
    this.executor = executor;
    this.session = session;
  }

  public static MobileAccessSendInteractorFactory create(javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor,
      javax.inject.Provider<ApiService> session) {
    return new MobileAccessSendInteractorFactory(executor, session);
  }

  public static VerifyMobileAccessPasswordInteractor newInstance(dk.nodes.arch.domain.executor.Executor executor,
      ApiService session) {
    return new VerifyMobileAccessPasswordInteractor(executor, session);
  }

  @Override
  public VerifyMobileAccessPasswordInteractor get() {
    return newInstance(executor.get(), session.get());
  }
}
