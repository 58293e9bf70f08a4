/*
 * Dagger factory that builds a MessageDetailInteractorImpl from an Executor and an ApiService.
 * get() resolves both providers and passes them to newInstance, executor first and service second,
 * which calls the constructor.
 */
package dk.torberel.app.mail.domain.interactors.message;

import app.api.ApiService;
import dk.nodes.arch.domain.executor.Executor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessageDetailInteractorFactory implements Factory<MessageDetailInteractorImpl> {
  private final Provider<Executor> executorProvider;

  /**
   * Supplies the ApiService, which reaches the constructor as the service argument.
   */
  private final Provider<ApiService> managerProvider;

  public MessageDetailInteractorFactory(Provider<Executor> executorProvider,
      Provider<ApiService> managerProvider) {
    this.executorProvider = executorProvider;
    this.managerProvider = managerProvider;
  }

  public static MessageDetailInteractorFactory create(Provider<Executor> executorProvider,
      Provider<ApiService> managerProvider) {
    return new MessageDetailInteractorFactory(executorProvider, managerProvider);
  }

  public static MessageDetailInteractorImpl newInstance(Executor executor, ApiService service) {
    return new MessageDetailInteractorImpl(executor, service);
  }

  @Override
  public MessageDetailInteractorImpl get() {
    // A new MessageDetailInteractorImpl is created on each call.
    return newInstance(executorProvider.get(), managerProvider.get());
  }
}
