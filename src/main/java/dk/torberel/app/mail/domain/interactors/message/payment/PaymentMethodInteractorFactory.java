/*
 * Produces TogglePaymentNotificationInteractorImpl for Dagger from an Executor and an ApiService.
 * get pulls one value from each stored provider and passes them, executor first, to newInstance,
 * which invokes the constructor.
 */
package dk.torberel.app.mail.domain.interactors.message.payment;

import app.api.ApiService;
import dagger.internal.Factory;
import dk.nodes.arch.domain.executor.Executor;
import javax.inject.Provider;

public final class PaymentMethodInteractorFactory implements Factory<TogglePaymentNotificationInteractorImpl> {
  private final Provider<Executor> executorProvider;

  /**
   * Yields the ApiService that newInstance passes as the interactor's second argument.
   */
  private final Provider<ApiService> accountProvider;

  public PaymentMethodInteractorFactory(Provider<Executor> executorProvider,
      Provider<ApiService> accountProvider) {
    this.executorProvider = executorProvider;
    this.accountProvider = accountProvider;
  }

  public static PaymentMethodInteractorFactory create(Provider<Executor> executorProvider,
      Provider<ApiService> accountProvider) {
    return new PaymentMethodInteractorFactory(executorProvider, accountProvider);
  }

  /**
   * Static so that code already holding the two dependencies can build the interactor without a
   * factory object.
   */
  public static TogglePaymentNotificationInteractorImpl newInstance(Executor executor,
      ApiService account) {
    return new TogglePaymentNotificationInteractorImpl(executor, account);
  }

  @Override
  public TogglePaymentNotificationInteractorImpl get() {
    return newInstance(executorProvider.get(), accountProvider.get());
  }
}
