/*
 * Dagger factory that produces a new IsMigrationUserInteractorImpl on each get(). It uses an
 * Executor and a SessionManager from their providers. The constructor and create() only store the
 * providers, and newInstance() performs the actual construction.
 */
package dk.torberel.app.domain.interactors;

import dk.nodes.arch.domain.executor.Executor;
import app.state.SessionManager;

public final class DeviceInteractorFactory implements dagger.internal.Factory<IsMigrationUserInteractorImpl> {

   private final javax.inject.Provider<Executor> executor;

   private final javax.inject.Provider<SessionManager> repository;

   public DeviceInteractorFactory(
           javax.inject.Provider<Executor> executor,
           javax.inject.Provider<SessionManager> repository) {
      this.executor = executor;
      this.repository = repository;
   }

   @Override
   public IsMigrationUserInteractorImpl get() {
      // Both providers are queried on every call rather than cached, so the interactor sees their
      // current instances.
      return newInstance(executor.get(), repository.get());
   }

   public static DeviceInteractorFactory create(
           javax.inject.Provider<Executor> executor,
           javax.inject.Provider<SessionManager> repository) {
      return new DeviceInteractorFactory(executor, repository);
   }

   /**
    * Proxies {@link IsMigrationUserInteractorImpl#IsMigrationUserInteractorImpl(Executor,
    * SessionManager)}
    */
   public static IsMigrationUserInteractorImpl newInstance(
           Executor executor,
           SessionManager repository) {
      return new IsMigrationUserInteractorImpl(executor, repository);
   }
}
