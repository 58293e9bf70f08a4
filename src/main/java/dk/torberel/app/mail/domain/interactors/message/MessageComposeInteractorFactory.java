package dk.torberel.app.mail.domain.interactors.message;

import config.AppConfig;
import dk.torberel.app.domain.repositories.MessageRepository;
import dk.nodes.arch.domain.executor.Executor;
import l6.b_2;
import app.state.AppStateManager;
import app.state.ApplicationManager;
import app.state.CacheManager2;
import app.state.DownloadManager;
import app.state.PrefManager;
import w8.a_2;

/**
 * Builds MessageComposeInteractorImpl from eight dependencies. The field names do not follow the
 * types: sourceProvider holds AppStateManager, mapperProvider ApplicationManager, storageProvider
 * DownloadManager, sessionProvider CacheManager2, settingsProvider AppConfig, cacheProvider
 * PrefManager.
 */
public final class MessageComposeInteractorFactory implements b_2<MessageComposeInteractorImpl> {
  private final a_2<Executor> executorProvider;

  private final a_2<AppStateManager> sourceProvider;

  private final a_2<ApplicationManager> mapperProvider;

  private final a_2<DownloadManager> storageProvider;

  private final a_2<CacheManager2> sessionProvider;

  private final a_2<MessageRepository> repositoryProvider;

  private final a_2<AppConfig> settingsProvider;

  private final a_2<PrefManager> cacheProvider;

  public MessageComposeInteractorFactory(a_2<Executor> executorProvider,
      a_2<AppStateManager> sourceProvider, a_2<ApplicationManager> mapperProvider,
      a_2<DownloadManager> storageProvider, a_2<CacheManager2> sessionProvider,
      a_2<MessageRepository> repositoryProvider, a_2<AppConfig> settingsProvider,
      a_2<PrefManager> cacheProvider) {
    this.executorProvider = executorProvider;
    this.sourceProvider = sourceProvider;
    this.mapperProvider = mapperProvider;
    this.storageProvider = storageProvider;
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MessageComposeInteractorFactory create(a_2<Executor> executorProvider,
      a_2<AppStateManager> sourceProvider, a_2<ApplicationManager> mapperProvider,
      a_2<DownloadManager> storageProvider, a_2<CacheManager2> sessionProvider,
      a_2<MessageRepository> repositoryProvider, a_2<AppConfig> settingsProvider,
      a_2<PrefManager> cacheProvider) {
    return new MessageComposeInteractorFactory(executorProvider, sourceProvider, mapperProvider, storageProvider, sessionProvider, repositoryProvider, settingsProvider, cacheProvider);
  }

  /**
   * The argument order must match the MessageComposeInteractorImpl constructor. All eight types
   * differ, so a swapped pair fails to compile instead of passing the wrong object.
   */
  public static MessageComposeInteractorImpl newInstance(Executor executor,
      AppStateManager appState, ApplicationManager applicationManager,
      DownloadManager downloadManager, CacheManager2 cacheManager, MessageRepository repository,
      AppConfig appConfig, PrefManager prefManager) {
    return new MessageComposeInteractorImpl(executor, appState, applicationManager, downloadManager, cacheManager, repository, appConfig, prefManager);
  }

  /**
   * All eight dependencies are fetched again on every call, and a new interactor is built each
   * time.
   */
  @Override
  public MessageComposeInteractorImpl get() {
    return newInstance(executorProvider.get(), sourceProvider.get(), mapperProvider.get(), storageProvider.get(), sessionProvider.get(), repositoryProvider.get(), settingsProvider.get(), cacheProvider.get());
  }
}
