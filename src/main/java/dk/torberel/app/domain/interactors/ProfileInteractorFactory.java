/*
 * Dagger factory that builds a new SendFeedbackInteractor on each get(). It uses an Executor and
 * an AppStateManager drawn from their providers. create() and the constructor only store the
 * providers, and newInstance() performs the construction.
 */
package dk.torberel.app.domain.interactors;

import dk.nodes.arch.domain.executor.Executor;
import app.state.AppStateManager;
public final class ProfileInteractorFactory implements dagger.internal.Factory<SendFeedbackInteractor> {

   private final javax.inject.Provider<Executor> executor;

   private final javax.inject.Provider<AppStateManager> repository;

   public ProfileInteractorFactory(
           javax.inject.Provider<Executor> executor,
           javax.inject.Provider<AppStateManager> repository) {
      this.executor = executor;
      this.repository = repository;
   }

   @Override
   public SendFeedbackInteractor get() {
      // Providers are queried in constructor order on every call; no interactor or dependency is
      // cached here.
      return newInstance(executor.get(), repository.get());
   }

   public static ProfileInteractorFactory create(
           javax.inject.Provider<Executor> executor,
           javax.inject.Provider<AppStateManager> repository) {
      return new ProfileInteractorFactory(executor, repository);
   }

   /**
    * Proxies {@link SendFeedbackInteractor#SendFeedbackInteractor(Executor, AppStateManager)}
    */
   public static SendFeedbackInteractor newInstance(Executor executor, AppStateManager repository) {
      return new SendFeedbackInteractor(executor, repository);
   }
}
