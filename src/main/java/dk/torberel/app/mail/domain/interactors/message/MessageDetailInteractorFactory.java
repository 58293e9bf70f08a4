package dk.torberel.app.mail.domain.interactors.message;

import app.api.ApiService;
import dk.nodes.arch.domain.executor.Executor;
import l6.b_2;
import w8.a_2;

/**
 * Builds MessageDetailInteractorImpl from an Executor and an ApiService. The ApiService is held in
 * managerProvider.
 */
public final class MessageDetailInteractorFactory implements b_2<MessageDetailInteractorImpl> {
  private final a_2<Executor> executorProvider;

  private final a_2<ApiService> managerProvider;

  public MessageDetailInteractorFactory(a_2<Executor> executorProvider,
      a_2<ApiService> managerProvider) {
    this.executorProvider = executorProvider;
    this.managerProvider = managerProvider;
  }

  public static MessageDetailInteractorFactory create(a_2<Executor> executorProvider,
      a_2<ApiService> managerProvider) {
    return new MessageDetailInteractorFactory(executorProvider, managerProvider);
  }

  public static MessageDetailInteractorImpl newInstance(Executor executor, ApiService service) {
    return new MessageDetailInteractorImpl(executor, service);
  }

  /**
   * Both dependencies are fetched again on every call, and a new instance is returned each time.
   */
  @Override
  public MessageDetailInteractorImpl get() {
    return newInstance(executorProvider.get(), managerProvider.get());
  }
}
