package dk.torberel.app.domain.interactors;

import app.api.ApiService;
import dk.nodes.arch.domain.executor.a_2;
import app.state.PrefManager;

/**
 * Yields a RefreshFirebaseTokenInteractorImpl. Every get() resolves the executor, ApiService and
 * PrefManager providers again.
 */
public final class PushInteractorFactory implements dagger.internal.Factory<RefreshFirebaseTokenInteractorImpl> {

   private final javax.inject.Provider<a_2> executor;

   private final javax.inject.Provider<ApiService> settings;

   private final javax.inject.Provider<PrefManager> repository;

   public PushInteractorFactory(
           javax.inject.Provider<a_2> executor,
           javax.inject.Provider<ApiService> settings,
           javax.inject.Provider<PrefManager> repository) {
      this.executor = executor;
      this.settings = settings;
      this.repository = repository;
   }

   @Override
   public RefreshFirebaseTokenInteractorImpl get() {
      return newInstance(executor.get(), settings.get(), repository.get());
   }

   public static PushInteractorFactory create(
           javax.inject.Provider<a_2> executor,
           javax.inject.Provider<ApiService> settings,
           javax.inject.Provider<PrefManager> repository) {
      return new PushInteractorFactory(executor, settings, repository);
   }

   /**
    * Proxies {@link RefreshFirebaseTokenInteractorImpl#RefreshFirebaseTokenInteractorImpl(a_2,
    * ApiService, PrefManager)}
    */
   public static RefreshFirebaseTokenInteractorImpl newInstance(
           a_2 executor,
           ApiService settings,
           PrefManager repository) {
      // The order executor, ApiService, PrefManager must match the constructor.
      return new RefreshFirebaseTokenInteractorImpl(executor, settings, repository);
   }
}
