/*
 * View contract for the payment component, which receives a payment link string.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.payment;

import dk.torberel.app.presentation.base.BaseView;

public interface PaymentView extends BaseView {
    public void setPaymentLink(String paymentLink);
}
