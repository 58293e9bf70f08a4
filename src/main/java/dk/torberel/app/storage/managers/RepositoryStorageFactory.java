package dk.torberel.app.storage.managers;

import dk.torberel.app.domain.repositories.AppStateRepository;
import l6.b_2;
import w8.a_2;

/**
 * Keeps only the provider, so every get() asks it for an AppStateRepository and wraps the result
 * in a new RepositoryStorage.
 */
public final class RepositoryStorageFactory implements b_2<RepositoryStorage> {
  private final a_2<AppStateRepository> repositoryProvider;

  public RepositoryStorageFactory(a_2<AppStateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RepositoryStorage get() {
    return newInstance(repositoryProvider.get());
  }

  public static RepositoryStorageFactory create(a_2<AppStateRepository> repositoryProvider) {
    return new RepositoryStorageFactory(repositoryProvider);
  }

  public static RepositoryStorage newInstance(AppStateRepository repository) {
    return new RepositoryStorage(repository);
  }
}
