package dk.torberel.app.mail.domain.interactors.message;

import dk.nodes.arch.domain.executor.Executor;
import l6.b_2;
import app.state.CacheManager2;
import app.state.PermissionManager;
import w8.a_2;

/**
 * Builds MessageAttachmentInteractorImpl. sessionProvider holds the CacheManager2 and
 * storageProvider holds the PermissionManager, matching the parameter names sessionManager and
 * storageManager.
 */
public final class MessageAttachmentInteractorFactory implements b_2<MessageAttachmentInteractorImpl> {
  private final a_2<Executor> executorProvider;

  private final a_2<CacheManager2> sessionProvider;

  private final a_2<PermissionManager> storageProvider;

  public MessageAttachmentInteractorFactory(a_2<Executor> executorProvider,
      a_2<CacheManager2> sessionProvider, a_2<PermissionManager> storageProvider) {
    this.executorProvider = executorProvider;
    this.sessionProvider = sessionProvider;
    this.storageProvider = storageProvider;
  }

  public static MessageAttachmentInteractorFactory create(a_2<Executor> executorProvider,
      a_2<CacheManager2> sessionProvider, a_2<PermissionManager> storageProvider) {
    return new MessageAttachmentInteractorFactory(executorProvider, sessionProvider, storageProvider);
  }

  public static MessageAttachmentInteractorImpl newInstance(Executor executor,
      CacheManager2 sessionManager, PermissionManager storageManager) {
    return new MessageAttachmentInteractorImpl(executor, sessionManager, storageManager);
  }

  /**
   * Each call fetches executor, cache manager and permission manager anew, in that constructor
   * order, and returns a new instance.
   */
  @Override
  public MessageAttachmentInteractorImpl get() {
    return newInstance(executorProvider.get(), sessionProvider.get(), storageProvider.get());
  }
}
