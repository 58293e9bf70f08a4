/*
 * Dagger factory whose get() builds a new EnableBiometricForUserInteractor each time. It passes in
 * an Executor, an AppStateManager and a UserSettingsManager taken from their providers. create()
 * is the static way to wrap providers, and newInstance() builds the interactor directly when those
 * objects are already at hand.
 */
package dk.torberel.app.domain.interactors;

import dk.nodes.arch.domain.executor.Executor;
import app.state.AppStateManager;
import app.state.UserSettingsManager;
public final class ContactInteractorFactory implements dagger.internal.Factory<EnableBiometricForUserInteractor> {

   private final javax.inject.Provider<Executor> executor;

   /**
    * Supplies the AppStateManager, which goes in as the constructor's second argument.
    */
   private final javax.inject.Provider<AppStateManager> accounts;

   private final javax.inject.Provider<UserSettingsManager> repository;

   public ContactInteractorFactory(
           javax.inject.Provider<Executor> executor,
           javax.inject.Provider<AppStateManager> accounts,
           javax.inject.Provider<UserSettingsManager> repository) {
      this.executor = executor;
      this.accounts = accounts;
      this.repository = repository;
   }

   @Override
   public EnableBiometricForUserInteractor get() {
      // Resolves the providers in constructor order (executor, accounts, repository), so each call
      // gets whatever instances the providers return right then.
      return newInstance(executor.get(), accounts.get(), repository.get());
   }

   public static ContactInteractorFactory create(
           javax.inject.Provider<Executor> executor,
           javax.inject.Provider<AppStateManager> accounts,
           javax.inject.Provider<UserSettingsManager> repository) {
      return new ContactInteractorFactory(executor, accounts, repository);
   }

   /**
    * Proxies {@link EnableBiometricForUserInteractor#EnableBiometricForUserInteractor(Executor,
    * AppStateManager, UserSettingsManager)}
    */
   public static EnableBiometricForUserInteractor newInstance(
           Executor executor, AppStateManager accounts, UserSettingsManager repository) {
      // Arguments pass straight through; their order has to match the constructor's parameter
      // order.
      return new EnableBiometricForUserInteractor(executor, accounts, repository);
   }
}
