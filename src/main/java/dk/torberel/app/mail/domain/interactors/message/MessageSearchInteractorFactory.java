/*
 * Dagger factory that builds an OpenAttachmentInteractorImpl from an Executor, a DownloadManager
 * and a CacheManager2. get() resolves all three providers and passes them to newInstance in
 * constructor order. newInstance can also be called directly with ready dependencies.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dk.nodes.arch.domain.executor.Executor;
import dagger.internal.Factory;
import app.state.CacheManager2;
import app.state.DownloadManager;
import javax.inject.Provider;

public final class MessageSearchInteractorFactory implements Factory<OpenAttachmentInteractorImpl> {
  private final Provider<Executor> executorProvider;

  /**
   * Supplies the DownloadManager, passed as the downloadManager argument.
   */
  private final Provider<DownloadManager> managerProvider;

  /**
   * Supplies the CacheManager2, passed as the cacheManager argument.
   */
  private final Provider<CacheManager2> settingsProvider;

  public MessageSearchInteractorFactory(Provider<Executor> executorProvider,
      Provider<DownloadManager> managerProvider, Provider<CacheManager2> settingsProvider) {
    this.executorProvider = executorProvider;
    this.managerProvider = managerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MessageSearchInteractorFactory create(Provider<Executor> executorProvider,
      Provider<DownloadManager> managerProvider, Provider<CacheManager2> settingsProvider) {
    return new MessageSearchInteractorFactory(executorProvider, managerProvider, settingsProvider);
  }

  public static OpenAttachmentInteractorImpl newInstance(Executor executor,
      DownloadManager downloadManager, CacheManager2 cacheManager) {
    return new OpenAttachmentInteractorImpl(executor, downloadManager, cacheManager);
  }

  @Override
  public OpenAttachmentInteractorImpl get() {
    // The order is executor, download manager, then cache manager, matching newInstance; a new
    // interactor is created on each call.
    return newInstance(executorProvider.get(), managerProvider.get(), settingsProvider.get());
  }
}
