package dk.torberel.app.domain.interactors;

import dk.nodes.arch.domain.executor.a_2;
import app.state.PrefManager;

/**
 * Yields a new UpdateRatingStateInteractor on every get(), with the PrefManager as its second
 * argument.
 */
public final class RatingInteractorFactory implements l6.b_2<UpdateRatingStateInteractor> {

   private final w8.a_2<a_2> executor;

   private final w8.a_2<PrefManager> repository;

   public RatingInteractorFactory(
           w8.a_2<a_2> executor,
           w8.a_2<PrefManager> repository) {
      this.executor = executor;
      this.repository = repository;
   }

   @Override
   public UpdateRatingStateInteractor get() {
      return newInstance(executor.get(), repository.get());
   }

   public static RatingInteractorFactory create(
           w8.a_2<a_2> executor,
           w8.a_2<PrefManager> repository) {
      return new RatingInteractorFactory(executor, repository);
   }

   /**
    * Proxies {@link UpdateRatingStateInteractor#UpdateRatingStateInteractor(a_2, PrefManager)}
    */
   public static UpdateRatingStateInteractor newInstance(
           a_2 executor,
           PrefManager repository) {
      return new UpdateRatingStateInteractor(executor, repository);
   }
}
