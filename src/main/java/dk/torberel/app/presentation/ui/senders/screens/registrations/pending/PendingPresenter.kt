/*
 * Keeps the pending list's check boxes in step with the server. Every resume or refresh reloads
 * the senders, and onCollectionsLoaded records the registered ones as selectedIds before showing
 * them. The view reports the full set of checked ids, and setSelectedIds runs a register or an
 * unregister for each difference from selectedIds. Each result callback either confirms the box or
 * reverts both selectedIds and the box. A removal or a completion triggers a fresh load.
 */
package dk.torberel.app.presentation.ui.senders.screens.registrations.pending

import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.sender.CollectionContainer
import dk.torberel.app.senders.interactors.register.RegisterCollectionInteractor
import dk.torberel.app.senders.interactors.register.RejectSenderInput
import dk.torberel.app.senders.interactors.register.SenderRegistrationInteractor
import dk.torberel.app.senders.interactors.register.SenderSelectionInteractor
import dk.nodes.arch.presentation.base.BasePresenterImpl

/**
 * The pending sender registrations: loads them (GetPending), registers the senders the user
 * selects and unregisters those deselected (SenderSelection / RejectSender), and removes a sender
 * from the pending list (SenderRegistration, DELETE of the pending sender).
 */
class PendingPresenter(
    private val pendingInteractor: RegisterCollectionInteractor,
    private val selectionInteractor: SenderSelectionInteractor,
    private val rejectInteractor: RejectSenderInput,
    private val removeInteractor: SenderRegistrationInteractor
) : BasePresenterImpl<PendingViewContract>(), PendingPresenterContract,
    RegisterCollectionInteractor.RegisterCollectionCallback, SenderSelectionInteractor.Output,
    RejectSenderInput.RejectSenderCallback, SenderRegistrationInteractor.SenderRegistrationCallback
{
    // The registered senders as last shown; a new selection is compared against it.
    private var selectedIds: Set<Long> = emptySet()

    init
    {
        // All four interactors report back here; the pending interactor is wired with
        // registerCollections rather than a setter.
        pendingInteractor.registerCollections(this)
        selectionInteractor.setOutput(this)
        rejectInteractor.setCallback(this)
        removeInteractor.setCallback(this)
    }

    override fun onResume()
    {
        super.onResume()
        onRefreshRequested()
    }

    override fun onRefreshRequested()
    {
        launchIO {
            pendingInteractor.execute()
        }
    }

    override fun onCollectionsLoaded(collections: List<CollectionContainer>)
    {
        // Only containers that carry a sender are listed.
        val senders = collections.mapNotNull { it.sender }
        runOnView {
            // selectedIds is reset from the server on each load, so local changes made before the
            // load are dropped.
            selectedIds = senders.filter { it.isRegistered() }.map { it.id }.toSet()
            showSenders(senders)
        }
    }

    override fun onRegisterError(error: ViewError)
    {
        showError(error)
    }

    override fun setSelectedIds(ids: List<Long>)
    {
        // Example: selectedIds {1, 2} and ids [2, 3] give added [3] and dropped [1]. selectedIds
        // becomes {2, 3} at once, before any result arrives.
        val added = ids - selectedIds
        val dropped = selectedIds - ids
        selectedIds = ids.toSet()
        launchIO {
            // Each id is set as input and executed in turn within one coroutine, because each run
            // uses the input last set on the shared interactor.
            added.forEach {
                selectionInteractor.setSenderInput(SenderSelectionInteractor.InputSender(it))
                selectionInteractor.execute()
            }
            dropped.forEach {
                rejectInteractor.setSender(RejectSenderInput.InputSender(it))
                rejectInteractor.execute()
            }
        }
    }

    override fun onRemoveClicked(id: Long)
    {
        removeInteractor.registerSender(SenderRegistrationInteractor.SenderIdInput(id))
        launchIO {
            removeInteractor.execute()
        }
    }

    // The view contract has no way to open a sender's details.
    override fun onDetailsClicked(id: Long)
    {
    }

    override fun onSenderUpdated(success: Boolean, senderId: Long)
    {
        runOnView {
            // A failed registration takes the id out of selectedIds and unchecks the box; on
            // success the box stays checked.
            if (!success) selectedIds = selectedIds - senderId
            setRegistrationState(senderId, success)
        }
    }

    override fun onSenderRejected(senderId: Long, success: Boolean)
    {
        runOnView {
            // The mirror case: a failed unregister puts the id back into selectedIds and checks
            // the box again.
            if (!success) selectedIds = selectedIds + senderId
            setRegistrationState(senderId, !success)
        }
    }

    // The pending sender is gone on success: the list is loaded again without it.
    override fun onSenderRegistered(senderId: Long, registered: Boolean)
    {
        if (registered)
            onRefreshRequested()
        else
            runOnView { showError(Translation.error.genericMessage) }
    }

    override fun showError(error: ViewError)
    {
        runOnView {
            // An error without a message falls back to the generic text; the call goes to the
            // view's String overload.
            showError(error.message ?: Translation.error.genericMessage)
        }
    }

    override fun showMessage(message: String)
    {
        runOnView {
            showToast(message)
        }
    }

    override fun onComplete()
    {
        // Completion reloads the list.
        onRefreshRequested()
    }
}
