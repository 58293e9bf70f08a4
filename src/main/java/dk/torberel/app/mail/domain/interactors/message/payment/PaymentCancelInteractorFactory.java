/*
 * Supplies GetPaymentDetailsInteractorImpl instances to Dagger, built from an Executor and a
 * MessageRepository. The static create wraps two providers. Each get call asks both providers for
 * a value and passes them to newInstance, which calls the constructor directly.
 */
package dk.torberel.app.mail.domain.interactors.message.payment;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.MessageRepository;
import dk.nodes.arch.domain.executor.Executor;
import javax.inject.Provider;

public final class PaymentCancelInteractorFactory implements Factory<GetPaymentDetailsInteractorImpl> {
  /**
   * Queried on every get call, so how often a new Executor appears depends on how this provider is
   * bound.
   */
  private final Provider<Executor> executorProvider;

  private final Provider<MessageRepository> repositoryProvider;

  public PaymentCancelInteractorFactory(Provider<Executor> executorProvider,
      Provider<MessageRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static PaymentCancelInteractorFactory create(Provider<Executor> executorProvider,
      Provider<MessageRepository> repositoryProvider) {
    return new PaymentCancelInteractorFactory(executorProvider, repositoryProvider);
  }

  public static GetPaymentDetailsInteractorImpl newInstance(Executor executor,
      MessageRepository repository) {
    return new GetPaymentDetailsInteractorImpl(executor, repository);
  }

  @Override
  public GetPaymentDetailsInteractorImpl get() {
    return newInstance(executorProvider.get(), repositoryProvider.get());
  }
}
