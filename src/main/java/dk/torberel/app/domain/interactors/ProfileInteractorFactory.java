package dk.torberel.app.domain.interactors;

import dk.nodes.arch.domain.executor.a_2;
import state.AppStateManager;

/**
 * Yields a new SendFeedbackInteractor on every get(), built from the executor and AppStateManager
 * providers.
 */
public final class ProfileInteractorFactory implements l6.b_2<SendFeedbackInteractor> {

   private final w8.a_2<a_2> executor;

   private final w8.a_2<AppStateManager> repository;

   public ProfileInteractorFactory(
           w8.a_2<a_2> executor,
           w8.a_2<AppStateManager> repository) {
      this.executor = executor;
      this.repository = repository;
   }

   @Override
   public SendFeedbackInteractor get() {
      return newInstance(executor.get(), repository.get());
   }

   public static ProfileInteractorFactory create(
           w8.a_2<a_2> executor,
           w8.a_2<AppStateManager> repository) {
      return new ProfileInteractorFactory(executor, repository);
   }

   /**
    * Proxies {@link SendFeedbackInteractor#SendFeedbackInteractor(a_2, AppStateManager)}
    */
   public static SendFeedbackInteractor newInstance(a_2 executor, AppStateManager repository) {
      return new SendFeedbackInteractor(executor, repository);
   }
}
