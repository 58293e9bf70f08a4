package dk.torberel.app.domain.interactors;

import dk.nodes.arch.domain.executor.a_2;
import state.AppStateManager;

/**
 * Yields a new SendFeedbackInteractor on every get(), built from the executor and AppStateManager
 * providers.
 */
public final class ProfileInteractorFactory implements dagger.internal.Factory<SendFeedbackInteractor> {

   private final javax.inject.Provider<a_2> executor;

   private final javax.inject.Provider<AppStateManager> repository;

   public ProfileInteractorFactory(
           javax.inject.Provider<a_2> executor,
           javax.inject.Provider<AppStateManager> repository) {
      this.executor = executor;
      this.repository = repository;
   }

   @Override
   public SendFeedbackInteractor get() {
      return newInstance(executor.get(), repository.get());
   }

   public static ProfileInteractorFactory create(
           javax.inject.Provider<a_2> executor,
           javax.inject.Provider<AppStateManager> repository) {
      return new ProfileInteractorFactory(executor, repository);
   }

   /**
    * Proxies {@link SendFeedbackInteractor#SendFeedbackInteractor(a_2, AppStateManager)}
    */
   public static SendFeedbackInteractor newInstance(a_2 executor, AppStateManager repository) {
      return new SendFeedbackInteractor(executor, repository);
   }
}
