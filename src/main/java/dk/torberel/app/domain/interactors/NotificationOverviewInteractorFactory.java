package dk.torberel.app.domain.interactors;

import app.api.ApiService;
import dk.nodes.arch.domain.executor.a_2;

/**
 * Yields a GetNotificationOverviewInteractorImpl, built anew on every get() from the executor and
 * ApiService providers.
 */
public final class NotificationOverviewInteractorFactory implements l6.b_2<GetNotificationOverviewInteractorImpl> {

   private final w8.a_2<a_2> executor;

   private final w8.a_2<ApiService> settings;

   public NotificationOverviewInteractorFactory(w8.a_2<a_2> executor, w8.a_2<ApiService> settings) {
      this.executor = executor;
      this.settings = settings;
   }

   @Override
   public GetNotificationOverviewInteractorImpl get() {
      return newInstance(executor.get(), settings.get());
   }

   public static NotificationOverviewInteractorFactory create(w8.a_2<a_2> executor,
           w8.a_2<ApiService> settings) {
      return new NotificationOverviewInteractorFactory(executor, settings);
   }

   /** Proxies {@link GetNotificationOverviewInteractorImpl#GetNotificationOverviewInteractorImpl(a_2, ApiService)} */
   public static GetNotificationOverviewInteractorImpl newInstance(a_2 executor, ApiService settings) {
      // The executor comes first and the ApiService second, as in the constructor.
      return new GetNotificationOverviewInteractorImpl(executor, settings);
   }
}
