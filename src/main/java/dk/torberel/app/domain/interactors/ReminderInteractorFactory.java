package dk.torberel.app.domain.interactors;

import app.api.ApiService;
import dk.nodes.arch.domain.executor.a_2;
import app.state.PrefManager;

/**
 * Yields a new UpdateUserNotificationSettingsInteractorImpl on every get(), resolving all four
 * providers at that call.
 */
public final class ReminderInteractorFactory implements l6.b_2<UpdateUserNotificationSettingsInteractorImpl> {

   private final w8.a_2<a_2> executor;

   private final w8.a_2<ApiService> settings;

   private final w8.a_2<PrefManager> preferences;

   /**
    * Despite its name, this field supplies a PasswordInteractor, which is passed as the last
    * constructor argument.
    */
   private final w8.a_2<PasswordInteractor> tracker;

   public ReminderInteractorFactory(
           w8.a_2<a_2> executor,
           w8.a_2<ApiService> settings,
           w8.a_2<PrefManager> preferences,
           w8.a_2<PasswordInteractor> tracker) {
      this.executor = executor;
      this.settings = settings;
      this.preferences = preferences;
      this.tracker = tracker;
   }

   @Override
   public UpdateUserNotificationSettingsInteractorImpl get() {
      return newInstance(executor.get(), settings.get(), preferences.get(), tracker.get());
   }

   public static ReminderInteractorFactory create(
           w8.a_2<a_2> executor,
           w8.a_2<ApiService> settings,
           w8.a_2<PrefManager> preferences,
           w8.a_2<PasswordInteractor> tracker) {
      return new ReminderInteractorFactory(executor, settings, preferences, tracker);
   }

   /**
    * Proxies {@link UpdateUserNotificationSettingsInteractorImpl#UpdateUserNotificationSettingsInteractorImpl(a_2,
    * ApiService, PrefManager, PasswordInteractor)}
    */
   public static UpdateUserNotificationSettingsInteractorImpl newInstance(
           a_2 executor,
           ApiService settings,
           PrefManager preferences,
           PasswordInteractor tracker) {
      // The order must stay executor, ApiService, PrefManager, PasswordInteractor to match the
      // constructor.
      return new UpdateUserNotificationSettingsInteractorImpl(
              executor,
              settings,
              preferences,
              tracker);
   }
}
