/*
 * Runs the payment link and notification toggle requests for the current message. Both outputs are
 * anonymous objects made in init and kept by the outputs list. Each call reads the current
 * message, sets its interactor's input and runs it on IO, and errors are shown on the view.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.payment

import app.state.AppStateManager
import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.payment.PaymentOption
import dk.torberel.app.mail.domain.interactors.message.payment.GetPaymentLinkInteractor
import dk.torberel.app.mail.domain.interactors.message.payment.TogglePaymentNotificationInteractor

/**
 * The current message's payment: a chosen payment option gives the link to pay with, and the
 * payment reminder is switched on or off.
 */
class PaymentComponentPresenter(
    private val appStateManager: AppStateManager,
    private val getPaymentLinkInteractor: GetPaymentLinkInteractor,
    private val togglePaymentNotificationInteractor: TogglePaymentNotificationInteractor
) : BasePresenterImpl<PaymentView>(), PaymentPresenter
{
    // This block must stay above the outputs property: initialisers run top to bottom, so the list
    // captures the objects made here.
    init
    {
        getPaymentLinkInteractor.output = object : GetPaymentLinkInteractor.Output
        {
            override fun onSuccess(link: String)
            {
                runOnView { setPaymentLink(link) }
            }

            override fun onError(error: ViewError)
            {
                runOnView { showError(error) }
            }
        }
        togglePaymentNotificationInteractor.output = object : TogglePaymentNotificationInteractor.Output
        {
            // A successful toggle tells the view nothing.
            override fun onSuccess(updateOn: Boolean)
            {
            }

            override fun onError(error: ViewError)
            {
                runOnView { showError(error) }
            }
        }
    }

    // The interactors hold their outputs weakly, so the presenter keeps them.
    private val outputs = listOf(getPaymentLinkInteractor.output, togglePaymentNotificationInteractor.output)

    override fun setNotificationsEnabled(enabled: Boolean)
    {
        val message = appStateManager.state?.currentMessage ?: return
        // The toggle takes the folder id before the message id; the link request below takes them
        // the other way round.
        togglePaymentNotificationInteractor.input = TogglePaymentNotificationInteractor.Input(message.findFolderId(), message.id, enabled)
        launchIO { togglePaymentNotificationInteractor.run() }
    }

    override fun selectPaymentOption(paymentOption: PaymentOption)
    {
        val message = appStateManager.state?.currentMessage ?: return
        // A payment option with a null type returns here before any input is set, so no link
        // request is made.
        getPaymentLinkInteractor.input = GetPaymentLinkInteractor.Input(message.id, message.findFolderId(), paymentOption.type ?: return)
        launchIO { getPaymentLinkInteractor.run() }
    }
}
