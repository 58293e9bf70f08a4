/*
 * Drives the sender detail screen: each user action stores its input on one of three interactors
 * and runs it on the IO launcher. Each interactor reports back through the callback methods, which
 * pass the result to the view with runOnView. A load ends in showSender or showError. Registering
 * and unregistering both end in onRegisterSuccess on success, or in the generic text shown as a
 * name error on failure.
 */
package dk.torberel.app.presentation.ui.senders.screens.detail

import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.senders.interactors.GetSenderDetailInteractor
import dk.torberel.app.senders.interactors.register.RejectSenderInput
import dk.torberel.app.senders.interactors.register.SenderSelectionInteractor

/**
 * Loads a sender (onSenderLoaded), registers the user with it (onSenderOpened) and unregisters
 * (onSenderDeleted).
 */
class SenderDetailPresenter(
    private val senderInteractor: GetSenderDetailInteractor,
    private val registerInteractor: SenderSelectionInteractor,
    private val unRegisterInteractor: RejectSenderInput
) : BasePresenterImpl<SenderDetailView>(), SenderDetailPresenterContract, GetSenderDetailInteractor.Output,
    SenderSelectionInteractor.Output, RejectSenderInput.RejectSenderCallback
{
    init
    {
        // Each interactor is pointed at this presenter once, so every result it reports comes back
        // through the callbacks below.
        senderInteractor.setOutput(this)
        registerInteractor.setOutput(this)
        unRegisterInteractor.setCallback(this)
    }

    override fun onSenderLoaded(senderId: Long)
    {
        // The input is set before launching because execute works on the sender id last stored on
        // the interactor.
        senderInteractor.setInput(GetSenderDetailInteractor.Input(senderId))
        launchIO { senderInteractor.execute() }
    }

    override fun onSenderOpened(senderId: Long)
    {
        registerInteractor.setSenderInput(SenderSelectionInteractor.InputSender(senderId))
        launchIO { registerInteractor.execute() }
    }

    override fun onSenderDeleted(senderId: Long)
    {
        unRegisterInteractor.setSender(RejectSenderInput.InputSender(senderId))
        launchIO { unRegisterInteractor.execute() }
    }

    override fun onSenderLoaded(sender: Sender)
    {
        runOnView { it.showSender(sender) }
    }

    override fun onError(ve: ViewError)
    {
        runOnView { it.showError(ve) }
    }

    override fun onSenderUpdated(success: Boolean, senderId: Long)
    {
        runOnView {
            // A failed registration shows the generic error text through the name-error slot of
            // the view, not through showError.
            if (success) it.onRegisterSuccess() else it.showNameError(Translation.error.genericMessage)
        }
    }

    override fun onSenderRejected(senderId: Long, success: Boolean)
    {
        // Unregistering reports the same way as registering; the parameters are forwarded in the
        // order onSenderUpdated expects.
        onSenderUpdated(success, senderId)
    }

    override fun showError(error: ViewError)
    {
        // A ViewError without a message falls back to the generic error text.
        runOnView { it.showNameError(error.message ?: Translation.error.genericMessage) }
    }

    override fun showMessage(message: String)
    {
        runOnView { it.showMessage(message) }
    }

    override fun onComplete()
    {
        runOnView { it.onRegisterSuccess() }
    }
}
