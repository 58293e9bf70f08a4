/*
 * Builds DeleteRSAKeyForUserInteractorImpl objects for Dagger from an Executor and a KeyManager.
 * Only the providers are kept as state. get() resolves the executor first and then the key
 * manager, and hands both to newInstance, which constructs a new interactor on every call. The
 * static create and newInstance methods give the same two paths without needing an instance.
 */
package dk.torberel.app.keychain.interactors.mobileacces;

import app.state.KeyManager;

public final class MobileAccessReadInteractorFactory implements dagger.internal.Factory<DeleteRSAKeyForUserInteractorImpl> {
  private final javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor;

  private final javax.inject.Provider<KeyManager> keychain;

  public MobileAccessReadInteractorFactory(javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor,
      javax.inject.Provider<KeyManager> keychain) {
    this.executor = executor;
    this.keychain = keychain;
  }

  public static MobileAccessReadInteractorFactory create(javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor,
      javax.inject.Provider<KeyManager> keychain) {
    return new MobileAccessReadInteractorFactory(executor, keychain);
  }

  public static DeleteRSAKeyForUserInteractorImpl newInstance(dk.nodes.arch.domain.executor.Executor executor, KeyManager keychain) {
    return new DeleteRSAKeyForUserInteractorImpl(executor, keychain);
  }

  @Override
  public DeleteRSAKeyForUserInteractorImpl get() {
    return newInstance(executor.get(), keychain.get());
  }
}
