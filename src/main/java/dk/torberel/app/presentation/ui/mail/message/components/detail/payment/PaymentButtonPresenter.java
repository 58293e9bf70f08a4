/*
 * Payment-button presenter contract, adding no methods to BasePresenter over PaymentButtonView.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.payment;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface PaymentButtonPresenter extends BasePresenter<PaymentButtonView>
{

}
