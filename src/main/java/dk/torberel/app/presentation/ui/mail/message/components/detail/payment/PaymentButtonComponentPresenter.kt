/*
 * Starts a payment lookup for the current message as soon as it is built and hands the result to
 * the payment button view.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.payment

import app.state.AppStateManager
import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.payment.Payment
import dk.torberel.app.mail.domain.interactors.message.payment.GetPaymentDetailsInteractor

/**
 * Fetches the current message's payment for the payment button; a message without one shows no
 * button.
 */
class PaymentButtonComponentPresenter(
    private val appStateManager: AppStateManager,
    private val getPaymentDetailsInteractor: GetPaymentDetailsInteractor
) : BasePresenterImpl<PaymentButtonView>(), PaymentButtonPresenter, GetPaymentDetailsInteractor.Output
{
    init
    {
        // The output is set before the run is launched, so the result has a receiver; with no
        // current message nothing runs.
        getPaymentDetailsInteractor.output = this
        appStateManager.state?.currentMessage?.let { message ->
            getPaymentDetailsInteractor.input = GetPaymentDetailsInteractor.Input(message.findFolderId(), message.id)
            launchIO { getPaymentDetailsInteractor.run() }
        }
    }

    override fun onSuccess(payment: Payment)
    {
        runOnView { showPaymentDetails(payment) }
    }

    // Errors are not passed to the view.
    override fun onError(error: ViewError)
    {
    }
}
