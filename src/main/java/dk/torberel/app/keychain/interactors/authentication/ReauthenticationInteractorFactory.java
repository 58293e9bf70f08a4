package dk.torberel.app.keychain.interactors.authentication;

import dagger.internal.Factory;
import dk.nodes.arch.domain.executor.Executor;
import javax.inject.Provider;
import app.state.KeyManager;

/**
 * Builds a fresh CheckRSAKeyPresenceInteractorImpl on every get(). The KeyManager is fetched from its
 * provider each time, so any sharing depends on how it is bound.
 */
public final class ReauthenticationInteractorFactory implements Factory<CheckRSAKeyPresenceInteractorImpl> {
  private final Provider<Executor> executorProvider;

  private final Provider<KeyManager> sessionProvider;

  public ReauthenticationInteractorFactory(Provider<Executor> executorProvider,
      Provider<KeyManager> sessionProvider) {
    this.executorProvider = executorProvider;
    this.sessionProvider = sessionProvider;
  }

  public static ReauthenticationInteractorFactory create(Provider<Executor> executorProvider,
      Provider<KeyManager> sessionProvider) {
    return new ReauthenticationInteractorFactory(executorProvider, sessionProvider);
  }

  /**
   * Order follows the constructor: executor first, then the key manager.
   */
  public static CheckRSAKeyPresenceInteractorImpl newInstance(Executor executor,
      KeyManager sessionManager) {
    return new CheckRSAKeyPresenceInteractorImpl(executor, sessionManager);
  }

  @Override
  public CheckRSAKeyPresenceInteractorImpl get() {
    return newInstance(executorProvider.get(), sessionProvider.get());
  }
}
