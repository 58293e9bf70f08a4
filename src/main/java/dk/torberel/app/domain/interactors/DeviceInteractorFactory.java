package dk.torberel.app.domain.interactors;

import dk.nodes.arch.domain.executor.a_2;
import app.state.SessionManager;

/**
 * Yields a new IsMigrationUserInteractorImpl on every get(). The repository field holds a
 * SessionManager provider.
 */
public final class DeviceInteractorFactory implements dagger.internal.Factory<IsMigrationUserInteractorImpl> {

   private final javax.inject.Provider<a_2> executor;

   private final javax.inject.Provider<SessionManager> repository;

   public DeviceInteractorFactory(
           javax.inject.Provider<a_2> executor,
           javax.inject.Provider<SessionManager> repository) {
      this.executor = executor;
      this.repository = repository;
   }

   @Override
   public IsMigrationUserInteractorImpl get() {
      return newInstance(executor.get(), repository.get());
   }

   public static DeviceInteractorFactory create(
           javax.inject.Provider<a_2> executor,
           javax.inject.Provider<SessionManager> repository) {
      return new DeviceInteractorFactory(executor, repository);
   }

   /**
    * Proxies {@link IsMigrationUserInteractorImpl#IsMigrationUserInteractorImpl(a_2,
    * SessionManager)}
    */
   public static IsMigrationUserInteractorImpl newInstance(
           a_2 executor,
           SessionManager repository) {
      // The executor comes first and the SessionManager second, as in the constructor.
      return new IsMigrationUserInteractorImpl(executor, repository);
   }
}
