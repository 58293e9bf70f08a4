/*
 * Produces MobileAccessSaveInteractorImpl objects for Dagger from an Executor and a KeyManager.
 * The two providers are the factory's only state and are read lazily. Each get() resolves both and
 * passes them to newInstance, which constructs a separate interactor per call. Sharing of the
 * KeyManager across interactors is decided by its provider, not here.
 */
package dk.torberel.app.keychain.interactors.mobileacces;

import app.state.KeyManager;

public final class MobileAccessSaveInteractorFactory implements dagger.internal.Factory<MobileAccessSaveInteractorImpl> {
  private final javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor;

  private final javax.inject.Provider<KeyManager> keychain;

  public MobileAccessSaveInteractorFactory(javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor,
      javax.inject.Provider<KeyManager> keychain) {
    this.executor = executor;
    this.keychain = keychain;
  }

  public static MobileAccessSaveInteractorFactory create(javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor,
      javax.inject.Provider<KeyManager> keychain) {
    return new MobileAccessSaveInteractorFactory(executor, keychain);
  }

  public static MobileAccessSaveInteractorImpl newInstance(dk.nodes.arch.domain.executor.Executor executor, KeyManager keychain) {
    return new MobileAccessSaveInteractorImpl(executor, keychain);
  }

  @Override
  public MobileAccessSaveInteractorImpl get() {
    return newInstance(executor.get(), keychain.get());
  }
}
