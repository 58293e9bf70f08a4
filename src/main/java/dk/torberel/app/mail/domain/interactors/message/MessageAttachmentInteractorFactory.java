/*
 * Dagger factory that builds a MessageAttachmentInteractorImpl from an Executor, a CacheManager2
 * and a PermissionManager. get() resolves the three providers and passes them to newInstance in
 * constructor order. The static newInstance also lets callers that already hold the dependencies
 * skip the providers.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dk.nodes.arch.domain.executor.Executor;
import dagger.internal.Factory;
import app.state.CacheManager2;
import app.state.PermissionManager;
import javax.inject.Provider;

public final class MessageAttachmentInteractorFactory implements Factory<MessageAttachmentInteractorImpl> {
  private final Provider<Executor> executorProvider;

  /**
   * Supplies the CacheManager2, which becomes the constructor's sessionManager argument.
   */
  private final Provider<CacheManager2> sessionProvider;

  /**
   * Supplies the PermissionManager, passed on as the storageManager argument.
   */
  private final Provider<PermissionManager> storageProvider;

  public MessageAttachmentInteractorFactory(Provider<Executor> executorProvider,
      Provider<CacheManager2> sessionProvider, Provider<PermissionManager> storageProvider) {
    this.executorProvider = executorProvider;
    this.sessionProvider = sessionProvider;
    this.storageProvider = storageProvider;
  }

  public static MessageAttachmentInteractorFactory create(Provider<Executor> executorProvider,
      Provider<CacheManager2> sessionProvider, Provider<PermissionManager> storageProvider) {
    return new MessageAttachmentInteractorFactory(executorProvider, sessionProvider, storageProvider);
  }

  public static MessageAttachmentInteractorImpl newInstance(Executor executor,
      CacheManager2 sessionManager, PermissionManager storageManager) {
    return new MessageAttachmentInteractorImpl(executor, sessionManager, storageManager);
  }

  @Override
  public MessageAttachmentInteractorImpl get() {
    // The argument order is executor, cache manager, then permission manager; changing it in one
    // place and not the other would misplace arguments or fail to compile.
    return newInstance(executorProvider.get(), sessionProvider.get(), storageProvider.get());
  }
}
