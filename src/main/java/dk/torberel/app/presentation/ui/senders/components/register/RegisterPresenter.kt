/*
 * Turns the group fragment's two button presses into interactor runs on IO:
 * SenderSelectionInteractor registers and RejectSenderInput unregisters. Both report back to this
 * presenter through onComplete, onSenderUpdated, onSenderRejected, showError or showMessage. Each
 * reply reaches the view only through runOnView.
 */
package dk.torberel.app.presentation.ui.senders.components.register

import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.sender.SenderGroup
import dk.torberel.app.senders.interactors.register.RejectSenderInput
import dk.torberel.app.senders.interactors.register.SenderSelectionInteractor

/**
 * Registers the user for a sender's group (onGroupAdded) or unregisters it (onGroupUpdated).
 */
class RegisterPresenter(
    private val registerInteractor: SenderSelectionInteractor,
    private val unRegisterInteractor: RejectSenderInput
) : BasePresenterImpl<RegisterView>(), RegisterPresenterContract, SenderSelectionInteractor.Output, RejectSenderInput.RejectSenderCallback
{
    init
    {
        registerInteractor.setOutput(this)
        unRegisterInteractor.setCallback(this)
    }

    override fun onGroupAdded(collectionId: Long, name: SenderGroup)
    {
        registerInteractor.setSenderGroupInput(SenderSelectionInteractor.InputSenderGroup(collectionId, name))
        launchIO { registerInteractor.execute() }
    }

    override fun onGroupUpdated(collectionId: Long, name: SenderGroup)
    {
        // Unregistering sends only the group's id, not the whole group.
        unRegisterInteractor.setSenderGroup(RejectSenderInput.InputSenderGroup(collectionId, name.id))
        launchIO { unRegisterInteractor.execute() }
    }

    override fun onComplete()
    {
        runOnView { it.onRegisterSuccess() }
    }

    override fun showError(error: ViewError)
    {
        // An error without a message falls back to the generic translated text.
        runOnView { it.showNameError(error.message ?: Translation.error.genericMessage) }
    }

    override fun showMessage(message: String)
    {
        runOnView { it.showMessage(message) }
    }

    override fun onSenderUpdated(success: Boolean, senderId: Long)
    {
        // Success closes the group screen through onRegisterSuccess; a failure with no error
        // attached shows the generic message.
        if (success) onComplete() else runOnView { it.showNameError(Translation.error.genericMessage) }
    }

    override fun onSenderRejected(senderId: Long, success: Boolean)
    {
        // Unregistering reports the same way as registering, with its arguments in the other
        // order.
        onSenderUpdated(success, senderId)
    }
}
