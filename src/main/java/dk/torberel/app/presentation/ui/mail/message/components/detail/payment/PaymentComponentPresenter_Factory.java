/*
 * Dagger factory for PaymentComponentPresenter that holds three providers (AppStateManager,
 * GetPaymentLinkInteractor, TogglePaymentNotificationInteractor) and resolves them only inside
 * get. The constructor, create and newInstance all take their arguments in that same order, which
 * must match the presenter's constructor.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.payment;

import app.state.AppStateManager;
import dagger.internal.Factory;
import dk.torberel.app.mail.domain.interactors.message.payment.GetPaymentLinkInteractor;
import dk.torberel.app.mail.domain.interactors.message.payment.TogglePaymentNotificationInteractor;
import javax.inject.Provider;

public final class PaymentComponentPresenter_Factory implements Factory<PaymentComponentPresenter> {
  private final Provider<AppStateManager> appStateManagerProvider;

  private final Provider<GetPaymentLinkInteractor> getPaymentLinkInteractorProvider;

  /**
   * Resolved last in get, after the app state and the link interactor.
   */
  private final Provider<TogglePaymentNotificationInteractor> togglePaymentNotificationInteractorProvider;

  public PaymentComponentPresenter_Factory(Provider<AppStateManager> appStateManagerProvider,
      Provider<GetPaymentLinkInteractor> getPaymentLinkInteractorProvider,
      Provider<TogglePaymentNotificationInteractor> togglePaymentNotificationInteractorProvider) {
    // Providers are stored unresolved; nothing is fetched until get.
    this.appStateManagerProvider = appStateManagerProvider;
    this.getPaymentLinkInteractorProvider = getPaymentLinkInteractorProvider;
    this.togglePaymentNotificationInteractorProvider = togglePaymentNotificationInteractorProvider;
  }

  @Override
  public PaymentComponentPresenter get() {
    // Every call queries all three providers afresh and builds a new presenter, so this factory
    // caches no presenter.
    return newInstance(appStateManagerProvider.get(), getPaymentLinkInteractorProvider.get(), togglePaymentNotificationInteractorProvider.get());
  }

  /**
   * Equivalent to the public constructor with the same three providers.
   */
  public static PaymentComponentPresenter_Factory create(
      Provider<AppStateManager> appStateManagerProvider,
      Provider<GetPaymentLinkInteractor> getPaymentLinkInteractorProvider,
      Provider<TogglePaymentNotificationInteractor> togglePaymentNotificationInteractorProvider) {
    return new PaymentComponentPresenter_Factory(appStateManagerProvider, getPaymentLinkInteractorProvider, togglePaymentNotificationInteractorProvider);
  }

  /**
   * Bypasses providers when all three dependencies are already resolved; get delegates here.
   */
  public static PaymentComponentPresenter newInstance(AppStateManager appStateManager,
      GetPaymentLinkInteractor getPaymentLinkInteractor,
      TogglePaymentNotificationInteractor togglePaymentNotificationInteractor) {
    return new PaymentComponentPresenter(appStateManager, getPaymentLinkInteractor, togglePaymentNotificationInteractor);
  }
}
