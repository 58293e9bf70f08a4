/*
 * Builds SignUpInteractorImpl objects for Dagger from an Executor and a SyncStateRepository. The
 * two providers are kept as the factory's only fields and read lazily. Each get() resolves both
 * and hands them to newInstance, which constructs a new interactor per call. Whether the
 * repository instance is shared depends on the scope of its provider.
 */
package dk.torberel.app.keychain.interactors.signup;

import dk.torberel.app.domain.repositories.SyncStateRepository;

public final class SignUpInteractorFactory implements dagger.internal.Factory<SignUpInteractorImpl> {
  private final javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor;

  private final javax.inject.Provider<SyncStateRepository> repository;

  public SignUpInteractorFactory(javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor,
      javax.inject.Provider<SyncStateRepository> repository) {
    this.executor = executor;
    this.repository = repository;
  }

  public static SignUpInteractorFactory create(javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor,
      javax.inject.Provider<SyncStateRepository> repository) {
    return new SignUpInteractorFactory(executor, repository);
  }

  public static SignUpInteractorImpl newInstance(dk.nodes.arch.domain.executor.Executor executor, SyncStateRepository repository) {
    return new SignUpInteractorImpl(executor, repository);
  }

  @Override
  public SignUpInteractorImpl get() {
    return newInstance(executor.get(), repository.get());
  }
}
