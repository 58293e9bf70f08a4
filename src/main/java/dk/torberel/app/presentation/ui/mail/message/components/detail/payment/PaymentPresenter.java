/*
 * Payment presenter contract: setNotificationsEnabled takes an on/off flag, and
 * selectPaymentOption receives a chosen PaymentOption.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.payment;

import dk.torberel.app.domain.models.message.payment.PaymentOption;
import dk.nodes.arch.presentation.base.BasePresenter;

public interface PaymentPresenter extends BasePresenter<PaymentView>
{
    public void setNotificationsEnabled(boolean enabled);
    public void selectPaymentOption(PaymentOption paymentOption);
}
