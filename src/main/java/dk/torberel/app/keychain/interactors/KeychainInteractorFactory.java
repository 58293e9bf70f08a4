/*
 * Dagger factory that builds a GetOperationStatusInteractorImpl from an Executor, an
 * OperationIssuesApi and an AppConfig. The constructor and create only store the three providers.
 * Each get() resolves every provider once and passes the values to newInstance, which calls the
 * constructor with them in that order.
 */
package dk.torberel.app.keychain.interactors;

import app.api.OperationIssuesApi;
import config.AppConfig;
import dagger.internal.Factory;
import dk.nodes.arch.domain.executor.Executor;
import javax.inject.Provider;

public final class KeychainInteractorFactory implements Factory<GetOperationStatusInteractorImpl> {
  private final Provider<Executor> executorProvider;

  private final Provider<OperationIssuesApi> repositoryProvider;

  private final Provider<AppConfig> settingsProvider;

  public KeychainInteractorFactory(Provider<Executor> executorProvider,
      Provider<OperationIssuesApi> repositoryProvider,
      Provider<AppConfig> settingsProvider) {
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  public static KeychainInteractorFactory create(Provider<Executor> executorProvider,
      Provider<OperationIssuesApi> repositoryProvider, Provider<AppConfig> settingsProvider) {
    return new KeychainInteractorFactory(executorProvider, repositoryProvider, settingsProvider);
  }

  /**
   * Static path that needs no providers; the arguments go to the constructor by position:
   * executor, API, config.
   */
  public static GetOperationStatusInteractorImpl newInstance(Executor executor,
      OperationIssuesApi repository, AppConfig config) {
    return new GetOperationStatusInteractorImpl(executor, repository, config);
  }

  @Override
  public GetOperationStatusInteractorImpl get() {
    // The providers are asked again on every call, so each call returns a new interactor. Whether
    // the executor, API and config are shared between calls depends on how they are bound.
    return newInstance(executorProvider.get(), repositoryProvider.get(), settingsProvider.get());
  }
}
