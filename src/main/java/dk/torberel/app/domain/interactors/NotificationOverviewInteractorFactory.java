package dk.torberel.app.domain.interactors;

import app.api.ApiService;
import dk.nodes.arch.domain.executor.a_2;

/**
 * Yields a GetNotificationOverviewInteractorImpl, built anew on every get() from the executor and
 * ApiService providers.
 */
public final class NotificationOverviewInteractorFactory implements dagger.internal.Factory<GetNotificationOverviewInteractorImpl> {

   private final javax.inject.Provider<a_2> executor;

   private final javax.inject.Provider<ApiService> settings;

   public NotificationOverviewInteractorFactory(javax.inject.Provider<a_2> executor, javax.inject.Provider<ApiService> settings) {
      this.executor = executor;
      this.settings = settings;
   }

   @Override
   public GetNotificationOverviewInteractorImpl get() {
      return newInstance(executor.get(), settings.get());
   }

   public static NotificationOverviewInteractorFactory create(javax.inject.Provider<a_2> executor,
           javax.inject.Provider<ApiService> settings) {
      return new NotificationOverviewInteractorFactory(executor, settings);
   }

   /** Proxies {@link GetNotificationOverviewInteractorImpl#GetNotificationOverviewInteractorImpl(a_2, ApiService)} */
   public static GetNotificationOverviewInteractorImpl newInstance(a_2 executor, ApiService settings) {
      // The executor comes first and the ApiService second, as in the constructor.
      return new GetNotificationOverviewInteractorImpl(executor, settings);
   }
}
