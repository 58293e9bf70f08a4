/*
 * View contract for the payment button, which is given a Payment whose details it shows.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.payment;

import dk.torberel.app.domain.models.message.payment.Payment;
import dk.torberel.app.presentation.base.BaseView;

public interface PaymentButtonView extends BaseView {
    public void showPaymentDetails(Payment payment);
}
