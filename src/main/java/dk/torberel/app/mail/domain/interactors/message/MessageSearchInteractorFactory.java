package dk.torberel.app.mail.domain.interactors.message;

import dk.nodes.arch.domain.executor.Executor;
import l6.b_2;
import app.state.CacheManager2;
import app.state.DownloadManager;
import w8.a_2;

/**
 * Builds OpenAttachmentInteractorImpl. managerProvider holds the DownloadManager and
 * settingsProvider holds the CacheManager2, so these field names do not follow the held types.
 */
public final class MessageSearchInteractorFactory implements b_2<OpenAttachmentInteractorImpl> {
  private final a_2<Executor> executorProvider;

  private final a_2<DownloadManager> managerProvider;

  private final a_2<CacheManager2> settingsProvider;

  public MessageSearchInteractorFactory(a_2<Executor> executorProvider,
      a_2<DownloadManager> managerProvider, a_2<CacheManager2> settingsProvider) {
    this.executorProvider = executorProvider;
    this.managerProvider = managerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MessageSearchInteractorFactory create(a_2<Executor> executorProvider,
      a_2<DownloadManager> managerProvider, a_2<CacheManager2> settingsProvider) {
    return new MessageSearchInteractorFactory(executorProvider, managerProvider, settingsProvider);
  }

  public static OpenAttachmentInteractorImpl newInstance(Executor executor,
      DownloadManager downloadManager, CacheManager2 cacheManager) {
    return new OpenAttachmentInteractorImpl(executor, downloadManager, cacheManager);
  }

  /**
   * All three dependencies are fetched per call and passed in constructor order: executor,
   * download manager, cache manager.
   */
  @Override
  public OpenAttachmentInteractorImpl get() {
    return newInstance(executorProvider.get(), managerProvider.get(), settingsProvider.get());
  }
}
