/*
 * Produces ShareReceiptInteractorImpl objects for injection. Its second dependency is a
 * DownloadManager rather than an ApiService; get resolves the executor and DownloadManager
 * providers and passes them through newInstance to the constructor.
 */
package dk.torberel.app.domain.interactors.storebox;

import app.state.DownloadManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShareReceiptInteractorFactory implements Factory<ShareReceiptInteractorImpl> {
  private final Provider<dk.nodes.arch.domain.executor.Executor> executor;

  /**
   * Supplies the DownloadManager given to the interactor as its second constructor argument.
   */
  private final Provider<DownloadManager> downloadManagerProvider;

  public ShareReceiptInteractorFactory(Provider<dk.nodes.arch.domain.executor.Executor> executorProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.executor = executorProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  public static ShareReceiptInteractorFactory create(Provider<dk.nodes.arch.domain.executor.Executor> executorProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new ShareReceiptInteractorFactory(executorProvider, downloadManagerProvider);
  }

  public static ShareReceiptInteractorImpl newInstance(dk.nodes.arch.domain.executor.Executor executor,
      DownloadManager downloadManager) {
    return new ShareReceiptInteractorImpl(executor, downloadManager);
  }

  @Override
  public ShareReceiptInteractorImpl get() {
    // Resolves the executor, then the DownloadManager, and builds a new interactor on each call.
    return newInstance(executor.get(), downloadManagerProvider.get());
  }
}
