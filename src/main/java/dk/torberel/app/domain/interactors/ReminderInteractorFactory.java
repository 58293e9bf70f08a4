/*
 * Dagger factory that builds a new UpdateUserNotificationSettingsInteractorImpl on each get(). It
 * supplies an Executor, an ApiService, a PrefManager and a PasswordInteractor from their
 * providers. The constructor and create() only store the providers. newInstance() performs the
 * construction and is usable directly when all four objects already exist.
 */
package dk.torberel.app.domain.interactors;

import app.api.ApiService;
import dk.nodes.arch.domain.executor.Executor;
import app.state.PrefManager;

public final class ReminderInteractorFactory implements dagger.internal.Factory<UpdateUserNotificationSettingsInteractorImpl> {

   private final javax.inject.Provider<Executor> executor;

   private final javax.inject.Provider<ApiService> settings;

   private final javax.inject.Provider<PrefManager> preferences;

   /**
    * Supplies the PasswordInteractor, passed as the fourth constructor argument.
    */
   private final javax.inject.Provider<PasswordInteractor> tracker;

   public ReminderInteractorFactory(
           javax.inject.Provider<Executor> executor,
           javax.inject.Provider<ApiService> settings,
           javax.inject.Provider<PrefManager> preferences,
           javax.inject.Provider<PasswordInteractor> tracker) {
      this.executor = executor;
      this.settings = settings;
      this.preferences = preferences;
      this.tracker = tracker;
   }

   @Override
   public UpdateUserNotificationSettingsInteractorImpl get() {
      // All four providers are resolved per call in constructor order; nothing is cached between
      // calls.
      return newInstance(executor.get(), settings.get(), preferences.get(), tracker.get());
   }

   public static ReminderInteractorFactory create(
           javax.inject.Provider<Executor> executor,
           javax.inject.Provider<ApiService> settings,
           javax.inject.Provider<PrefManager> preferences,
           javax.inject.Provider<PasswordInteractor> tracker) {
      return new ReminderInteractorFactory(executor, settings, preferences, tracker);
   }

   /**
    * Proxies {@link UpdateUserNotificationSettingsInteractorImpl#UpdateUserNotificationSettingsInteractorImpl(Executor,
    * ApiService, PrefManager, PasswordInteractor)}
    */
   public static UpdateUserNotificationSettingsInteractorImpl newInstance(
           Executor executor,
           ApiService settings,
           PrefManager preferences,
           PasswordInteractor tracker) {
      // Arguments are forwarded unchanged, so their order must track the interactor's constructor.
      return new UpdateUserNotificationSettingsInteractorImpl(
              executor,
              settings,
              preferences,
              tracker);
   }
}
