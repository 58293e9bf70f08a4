/*
 * Supplies Dagger with ChangeMobileAccessPasswordInteractorImpl objects that need an Executor and
 * an ApiService. Construction only records the two providers. Each get() asks both providers for a
 * value and forwards them, in constructor order, to newInstance, which returns a newly constructed
 * interactor. Callers holding the dependencies already can skip the providers and call newInstance
 * directly.
 */
package dk.torberel.app.keychain.interactors.mobileacces;

import app.api.ApiService;

public final class MobileAccessRemoveInteractorFactory implements dagger.internal.Factory<ChangeMobileAccessPasswordInteractorImpl> {
  private final javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor;

  private final javax.inject.Provider<ApiService> session;

  public MobileAccessRemoveInteractorFactory(javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor, javax.inject.Provider<ApiService> session) {
    this.executor = executor;
    this.session = session;
  }

  public static MobileAccessRemoveInteractorFactory create(javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor,
      javax.inject.Provider<ApiService> session) {
    return new MobileAccessRemoveInteractorFactory(executor, session);
  }

  public static ChangeMobileAccessPasswordInteractorImpl newInstance(dk.nodes.arch.domain.executor.Executor executor,
      ApiService session) {
    return new ChangeMobileAccessPasswordInteractorImpl(executor, session);
  }

  @Override
  public ChangeMobileAccessPasswordInteractorImpl get() {
    return newInstance(executor.get(), session.get());
  }
}
