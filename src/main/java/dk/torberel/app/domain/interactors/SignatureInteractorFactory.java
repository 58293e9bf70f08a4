/*
 * Dagger factory that builds a new GetUserNotificationSettingsInteractorImpl on each get(). It
 * uses an Executor and an ApiService taken from their providers. create() and the constructor just
 * keep the providers, and newInstance() performs the construction when the objects are already
 * available.
 */
package dk.torberel.app.domain.interactors;

import app.api.ApiService;
import dk.nodes.arch.domain.executor.Executor;

public final class SignatureInteractorFactory implements dagger.internal.Factory<GetUserNotificationSettingsInteractorImpl> {

   private final javax.inject.Provider<Executor> executor;

   private final javax.inject.Provider<ApiService> settings;

   public SignatureInteractorFactory(
           javax.inject.Provider<Executor> executor,
           javax.inject.Provider<ApiService> settings) {
      this.executor = executor;
      this.settings = settings;
   }

   @Override
   public GetUserNotificationSettingsInteractorImpl get() {
      // Each call queries both providers afresh and returns a distinct interactor.
      return newInstance(executor.get(), settings.get());
   }

   public static SignatureInteractorFactory create(
           javax.inject.Provider<Executor> executor,
           javax.inject.Provider<ApiService> settings) {
      return new SignatureInteractorFactory(executor, settings);
   }

   /**
    * Proxies {@link GetUserNotificationSettingsInteractorImpl#GetUserNotificationSettingsInteractorImpl(Executor,
    * ApiService)}
    */
   public static GetUserNotificationSettingsInteractorImpl newInstance(
           Executor executor,
           ApiService settings) {
      return new GetUserNotificationSettingsInteractorImpl(executor, settings);
   }
}
