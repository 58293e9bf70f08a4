/*
 * Dagger factory that builds a MessageComposeInteractorImpl from eight dependencies: an Executor,
 * AppStateManager, ApplicationManager, DownloadManager, CacheManager2, MessageRepository,
 * AppConfig and PrefManager. The constructor stores one provider per dependency. get() resolves
 * each one and passes the results to newInstance in a fixed order that mirrors the constructor's
 * parameter list. Because the field names follow a different scheme from the types they carry, the
 * type of each provider is the reliable guide when wiring or reordering.
 */
package dk.torberel.app.mail.domain.interactors.message;

import config.AppConfig;
import dk.torberel.app.domain.repositories.MessageRepository;
import dk.nodes.arch.domain.executor.Executor;
import dagger.internal.Factory;
import app.state.AppStateManager;
import app.state.ApplicationManager;
import app.state.CacheManager2;
import app.state.DownloadManager;
import app.state.PrefManager;
import javax.inject.Provider;

public final class MessageComposeInteractorFactory implements Factory<MessageComposeInteractorImpl> {
  private final Provider<Executor> executorProvider;

  /**
   * Supplies the AppStateManager, passed as the appState argument.
   */
  private final Provider<AppStateManager> sourceProvider;

  /**
   * Supplies the ApplicationManager, passed as the applicationManager argument.
   */
  private final Provider<ApplicationManager> mapperProvider;

  /**
   * Supplies the DownloadManager, passed as the downloadManager argument.
   */
  private final Provider<DownloadManager> storageProvider;

  /**
   * Supplies the CacheManager2, passed as the cacheManager argument.
   */
  private final Provider<CacheManager2> sessionProvider;

  private final Provider<MessageRepository> repositoryProvider;

  /**
   * Supplies the AppConfig, passed as the appConfig argument.
   */
  private final Provider<AppConfig> settingsProvider;

  /**
   * Supplies the PrefManager, passed as the prefManager argument.
   */
  private final Provider<PrefManager> cacheProvider;

  public MessageComposeInteractorFactory(Provider<Executor> executorProvider,
      Provider<AppStateManager> sourceProvider, Provider<ApplicationManager> mapperProvider,
      Provider<DownloadManager> storageProvider, Provider<CacheManager2> sessionProvider,
      Provider<MessageRepository> repositoryProvider, Provider<AppConfig> settingsProvider,
      Provider<PrefManager> cacheProvider) {
    this.executorProvider = executorProvider;
    this.sourceProvider = sourceProvider;
    this.mapperProvider = mapperProvider;
    this.storageProvider = storageProvider;
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MessageComposeInteractorFactory create(Provider<Executor> executorProvider,
      Provider<AppStateManager> sourceProvider, Provider<ApplicationManager> mapperProvider,
      Provider<DownloadManager> storageProvider, Provider<CacheManager2> sessionProvider,
      Provider<MessageRepository> repositoryProvider, Provider<AppConfig> settingsProvider,
      Provider<PrefManager> cacheProvider) {
    return new MessageComposeInteractorFactory(executorProvider, sourceProvider, mapperProvider, storageProvider, sessionProvider, repositoryProvider, settingsProvider, cacheProvider);
  }

  public static MessageComposeInteractorImpl newInstance(Executor executor,
      AppStateManager appState, ApplicationManager applicationManager,
      DownloadManager downloadManager, CacheManager2 cacheManager, MessageRepository repository,
      AppConfig appConfig, PrefManager prefManager) {
    return new MessageComposeInteractorImpl(executor, appState, applicationManager, downloadManager, cacheManager, repository, appConfig, prefManager);
  }

  @Override
  public MessageComposeInteractorImpl get() {
    // Resolves the providers in order: executor, app state, application manager, download manager,
    // cache manager, repository, config, prefs. This matches newInstance position by position, and
    // a new interactor results from each call.
    return newInstance(executorProvider.get(), sourceProvider.get(), mapperProvider.get(), storageProvider.get(), sessionProvider.get(), repositoryProvider.get(), settingsProvider.get(), cacheProvider.get());
  }
}
