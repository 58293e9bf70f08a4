/*
 * Supplies Dagger with DeleteRSAKeyInteractorImpl objects needing an Executor and a KeyManager.
 * Only the providers are stored at construction. get() queries each provider once per call and
 * forwards the values to newInstance, which creates a fresh interactor each time. The static
 * create method is the usual entry point for building the factory itself.
 */
package dk.torberel.app.keychain.interactors.mobileacces;

import app.state.KeyManager;

public final class MobileAccessUpdateInteractorFactory implements dagger.internal.Factory<DeleteRSAKeyInteractorImpl> {
  private final javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor;

  private final javax.inject.Provider<KeyManager> keychain;

  public MobileAccessUpdateInteractorFactory(javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor,
      javax.inject.Provider<KeyManager> keychain) {
    this.executor = executor;
    this.keychain = keychain;
  }

  public static MobileAccessUpdateInteractorFactory create(javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor,
      javax.inject.Provider<KeyManager> keychain) {
    return new MobileAccessUpdateInteractorFactory(executor, keychain);
  }

  public static DeleteRSAKeyInteractorImpl newInstance(dk.nodes.arch.domain.executor.Executor executor, KeyManager keychain) {
    return new DeleteRSAKeyInteractorImpl(executor, keychain);
  }

  @Override
  public DeleteRSAKeyInteractorImpl get() {
    return newInstance(executor.get(), keychain.get());
  }
}
