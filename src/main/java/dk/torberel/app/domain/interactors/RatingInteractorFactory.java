/*
 * Dagger factory that produces a new UpdateRatingStateInteractor on each get(). It supplies an
 * Executor and a PrefManager taken from their providers. create() and the constructor only store
 * the providers, and newInstance() does the construction.
 */
package dk.torberel.app.domain.interactors;

import dk.nodes.arch.domain.executor.Executor;
import app.state.PrefManager;

public final class RatingInteractorFactory implements dagger.internal.Factory<UpdateRatingStateInteractor> {

   private final javax.inject.Provider<Executor> executor;

   private final javax.inject.Provider<PrefManager> repository;

   public RatingInteractorFactory(
           javax.inject.Provider<Executor> executor,
           javax.inject.Provider<PrefManager> repository) {
      this.executor = executor;
      this.repository = repository;
   }

   @Override
   public UpdateRatingStateInteractor get() {
      // Both providers are resolved at call time, so each interactor gets whatever instances they
      // return then.
      return newInstance(executor.get(), repository.get());
   }

   public static RatingInteractorFactory create(
           javax.inject.Provider<Executor> executor,
           javax.inject.Provider<PrefManager> repository) {
      return new RatingInteractorFactory(executor, repository);
   }

   /**
    * Proxies {@link UpdateRatingStateInteractor#UpdateRatingStateInteractor(Executor, PrefManager)}
    */
   public static UpdateRatingStateInteractor newInstance(
           Executor executor,
           PrefManager repository) {
      return new UpdateRatingStateInteractor(executor, repository);
   }
}
