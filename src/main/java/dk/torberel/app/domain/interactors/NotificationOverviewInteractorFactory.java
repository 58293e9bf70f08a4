/*
 * create() and the public constructor are interchangeable ways to wrap the two providers. get()
 * resolves both providers and hands them to newInstance(), which can also be called directly when
 * an Executor and an ApiService are already available.
 */
package dk.torberel.app.domain.interactors;

import app.api.ApiService;
import dk.nodes.arch.domain.executor.Executor;

/**
 * Yields a GetNotificationsInteractorImpl, built anew on every get() from the executor and
 * ApiService providers.
 */
public final class NotificationOverviewInteractorFactory implements dagger.internal.Factory<GetNotificationsInteractorImpl> {

   private final javax.inject.Provider<Executor> executor;

   /**
    * Although named settings, this holds the ApiService provider, passed as the constructor's
    * second argument.
    */
   private final javax.inject.Provider<ApiService> settings;

   public NotificationOverviewInteractorFactory(javax.inject.Provider<Executor> executor, javax.inject.Provider<ApiService> settings) {
      this.executor = executor;
      this.settings = settings;
   }

   @Override
   public GetNotificationsInteractorImpl get() {
      // Each call yields a distinct interactor instance.
      return newInstance(executor.get(), settings.get());
   }

   public static NotificationOverviewInteractorFactory create(javax.inject.Provider<Executor> executor,
           javax.inject.Provider<ApiService> settings) {
      return new NotificationOverviewInteractorFactory(executor, settings);
   }

   /** Proxies {@link GetNotificationsInteractorImpl#GetNotificationsInteractorImpl(Executor, ApiService)} */
   public static GetNotificationsInteractorImpl newInstance(Executor executor, ApiService settings) {
      return new GetNotificationsInteractorImpl(executor, settings);
   }
}
