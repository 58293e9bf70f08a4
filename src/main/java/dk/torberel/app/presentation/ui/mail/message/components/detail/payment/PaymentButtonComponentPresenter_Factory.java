/*
 * Dagger factory for PaymentButtonComponentPresenter, combining an AppStateManager with a
 * GetPaymentDetailsInteractor; both stay behind providers until get is called, so constructing the
 * factory resolves nothing.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.payment;

import app.state.AppStateManager;
import dagger.internal.Factory;
import dk.torberel.app.mail.domain.interactors.message.payment.GetPaymentDetailsInteractor;
import javax.inject.Provider;

public final class PaymentButtonComponentPresenter_Factory implements Factory<PaymentButtonComponentPresenter> {
  private final Provider<AppStateManager> appStateManagerProvider;

  private final Provider<GetPaymentDetailsInteractor> getPaymentDetailsInteractorProvider;

  public PaymentButtonComponentPresenter_Factory(Provider<AppStateManager> appStateManagerProvider,
      Provider<GetPaymentDetailsInteractor> getPaymentDetailsInteractorProvider) {
    this.appStateManagerProvider = appStateManagerProvider;
    this.getPaymentDetailsInteractorProvider = getPaymentDetailsInteractorProvider;
  }

  @Override
  public PaymentButtonComponentPresenter get() {
    // Each call pulls from both providers and constructs a new presenter, passing app state first
    // and the interactor second, as newInstance expects.
    return newInstance(appStateManagerProvider.get(), getPaymentDetailsInteractorProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same two providers.
   */
  public static PaymentButtonComponentPresenter_Factory create(
      Provider<AppStateManager> appStateManagerProvider,
      Provider<GetPaymentDetailsInteractor> getPaymentDetailsInteractorProvider) {
    return new PaymentButtonComponentPresenter_Factory(appStateManagerProvider, getPaymentDetailsInteractorProvider);
  }

  /**
   * Skips the providers entirely for callers that already hold both dependencies.
   */
  public static PaymentButtonComponentPresenter newInstance(AppStateManager appStateManager,
      GetPaymentDetailsInteractor getPaymentDetailsInteractor) {
    return new PaymentButtonComponentPresenter(appStateManager, getPaymentDetailsInteractor);
  }
}
