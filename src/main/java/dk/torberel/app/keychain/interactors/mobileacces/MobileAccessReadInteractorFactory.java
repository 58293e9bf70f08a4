package dk.torberel.app.keychain.interactors.mobileacces;

import app.state.KeyManager;

/**
 * Builds DeleteRSAKeyForUserInteractorImpl from an executor wrapper and a KeyManager wrapper, both
 * stored unread.
 */
public final class MobileAccessReadInteractorFactory implements l6.b_2<DeleteRSAKeyForUserInteractorImpl> {
  private final w8.a_2<dk.nodes.arch.domain.executor.a_2> executor;

  private final w8.a_2<KeyManager> keychain;

  public MobileAccessReadInteractorFactory(w8.a_2<dk.nodes.arch.domain.executor.a_2> executor,
      w8.a_2<KeyManager> keychain) {
    this.executor = executor;
    this.keychain = keychain;
  }

  public static MobileAccessReadInteractorFactory create(w8.a_2<dk.nodes.arch.domain.executor.a_2> executor,
      w8.a_2<KeyManager> keychain) {
    return new MobileAccessReadInteractorFactory(executor, keychain);
  }

  public static DeleteRSAKeyForUserInteractorImpl newInstance(dk.nodes.arch.domain.executor.a_2 executor, KeyManager keychain) {
    return new DeleteRSAKeyForUserInteractorImpl(executor, keychain);
  }

  @Override
  public DeleteRSAKeyForUserInteractorImpl get() {
    // Returns a new interactor per call. The executor is read before keychain, and a null wrapper
    // throws NullPointerException here.
    return newInstance(executor.get(), keychain.get());
  }
}
