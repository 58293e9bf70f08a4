/*
 * The constructor and create() just keep the three providers. get() queries them and delegates to
 * newInstance(), which is also usable directly when the Executor, ApiService and PrefManager are
 * already at hand.
 */
package dk.torberel.app.domain.interactors;

import app.api.ApiService;
import dk.nodes.arch.domain.executor.Executor;
import app.state.PrefManager;

/**
 * Yields a RefreshFirebaseTokenInteracorImpl. Every get() resolves the executor, ApiService and
 * PrefManager providers again.
 */
public final class PushInteractorFactory implements dagger.internal.Factory<RefreshFirebaseTokenInteracorImpl> {

   private final javax.inject.Provider<Executor> executor;

   /**
    * The settings field holds the ApiService provider and fills the constructor's second slot.
    */
   private final javax.inject.Provider<ApiService> settings;

   private final javax.inject.Provider<PrefManager> repository;

   public PushInteractorFactory(
           javax.inject.Provider<Executor> executor,
           javax.inject.Provider<ApiService> settings,
           javax.inject.Provider<PrefManager> repository) {
      this.executor = executor;
      this.settings = settings;
      this.repository = repository;
   }

   @Override
   public RefreshFirebaseTokenInteracorImpl get() {
      // Argument order (executor, ApiService, PrefManager) must match the interactor constructor.
      return newInstance(executor.get(), settings.get(), repository.get());
   }

   public static PushInteractorFactory create(
           javax.inject.Provider<Executor> executor,
           javax.inject.Provider<ApiService> settings,
           javax.inject.Provider<PrefManager> repository) {
      return new PushInteractorFactory(executor, settings, repository);
   }

   /**
    * Proxies {@link RefreshFirebaseTokenInteracorImpl#RefreshFirebaseTokenInteracorImpl(Executor,
    * ApiService, PrefManager)}
    */
   public static RefreshFirebaseTokenInteracorImpl newInstance(
           Executor executor,
           ApiService settings,
           PrefManager repository) {
      // Plain pass-through to the constructor; no state from this factory is involved.
      return new RefreshFirebaseTokenInteracorImpl(executor, settings, repository);
   }
}
