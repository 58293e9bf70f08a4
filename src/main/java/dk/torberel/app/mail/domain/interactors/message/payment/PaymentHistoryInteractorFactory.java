/*
 * Hands Dagger GetPaymentLinkInteractorImpl objects assembled from an Executor and a
 * MessageRepository. The two providers are held from construction. get reads one value from each,
 * executor first, and forwards them to newInstance, which also serves callers that already hold
 * the dependencies.
 */
package dk.torberel.app.mail.domain.interactors.message.payment;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.MessageRepository;
import dk.nodes.arch.domain.executor.Executor;
import javax.inject.Provider;

public final class PaymentHistoryInteractorFactory implements Factory<GetPaymentLinkInteractorImpl> {
  private final Provider<Executor> executorProvider;

  private final Provider<MessageRepository> repositoryProvider;

  public PaymentHistoryInteractorFactory(Provider<Executor> executorProvider,
      Provider<MessageRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static PaymentHistoryInteractorFactory create(Provider<Executor> executorProvider,
      Provider<MessageRepository> repositoryProvider) {
    return new PaymentHistoryInteractorFactory(executorProvider, repositoryProvider);
  }

  public static GetPaymentLinkInteractorImpl newInstance(Executor executor,
      MessageRepository repository) {
    return new GetPaymentLinkInteractorImpl(executor, repository);
  }

  /**
   * Each call runs the constructor again, so callers receive a separate interactor every time
   * rather than a cached one.
   */
  @Override
  public GetPaymentLinkInteractorImpl get() {
    return newInstance(executorProvider.get(), repositoryProvider.get());
  }
}
