/*
 * Writes a PaymentPresenter straight into a PaymentFragment's presenter field, overwriting any
 * previous value.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.payment;

public final class PaymentComponentFragment_MembersInjector {
  public static void injectPresenter(PaymentFragment instance, PaymentPresenter presenter) {
    instance.presenter = presenter;
  }
}
