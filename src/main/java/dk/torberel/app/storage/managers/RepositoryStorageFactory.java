/*
 * Supplies RepositoryStorage instances to Dagger: the factory holds an AppStateRepository
 * provider, and each get() reads it and passes the repository to the static newInstance(), which
 * calls the RepositoryStorage constructor.
 */
package dk.torberel.app.storage.managers;

import dk.torberel.app.domain.repositories.AppStateRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryStorageFactory implements Factory<RepositoryStorage> {
  private final Provider<AppStateRepository> repositoryProvider;

  public RepositoryStorageFactory(Provider<AppStateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RepositoryStorage get() {
    // The provider is read on every call, so whether two RepositoryStorage objects share one
    // repository depends on that provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static RepositoryStorageFactory create(Provider<AppStateRepository> repositoryProvider) {
    return new RepositoryStorageFactory(repositoryProvider);
  }

  public static RepositoryStorage newInstance(AppStateRepository repository) {
    return new RepositoryStorage(repository);
  }
}
