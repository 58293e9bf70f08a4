/*
 * Coordinates the segment screen. onSegmentIdChanged stores the id, shows loading and runs the
 * segment load, whose result arrives in onSegmentLoaded or onError. A register or unregister
 * started by showStatus disables the check box first. Whichever callback reports back reloads the
 * segment through the stored id, and the new showSegment sets the box's enabled state again from
 * the segment status.
 */
package dk.torberel.app.presentation.ui.senders.screens.segment

import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.sender.Segment
import dk.torberel.app.senders.interactors.SegmentInteractor
import dk.torberel.app.senders.interactors.register.RejectSenderInput
import dk.torberel.app.senders.interactors.register.SenderSelectionInteractor

/**
 * Loads a segment (onSegmentIdChanged) and shows it (showSegment); showStatus registers the user
 * for the segment, or unregisters when fully registered. Each change loads the segment again.
 */
class SegmentDetailPresenter(
    private val segmentInteractor: SegmentInteractor,
    private val registerInteractor: SenderSelectionInteractor,
    private val statusInteractor: RejectSenderInput
) : BasePresenterImpl<SegmentDetailViewContract>(), SegmentDetailPresenterContract, SegmentInteractor.SegmentCallback,
    SenderSelectionInteractor.Output, RejectSenderInput.RejectSenderCallback
{
    // Zero until the first load; every reload after a change reuses it.
    private var segmentId = 0L

    init
    {
        segmentInteractor.setCallback(this)
        registerInteractor.setOutput(this)
        statusInteractor.setCallback(this)
    }

    override fun onSegmentIdChanged(id: Long)
    {
        segmentId = id
        runOnView { it.showLoading() }
        segmentInteractor.loadSegment(SegmentInteractor.SegmentInput(id))
        launchIO { segmentInteractor.execute() }
    }

    override fun showSegment(segment: Segment)
    {
        runOnView {
            it.hideLoading()
            it.showSegmentDetails(segment)
            it.showContent()
            // A locked, unverified or unsupported segment cannot be changed here.
            it.setEnabled(segment.statusEnum == Segment.StatusEnum.NoStatus || segment.statusEnum == Segment.StatusEnum.Unknown)
        }
    }

    override fun showStatus(segment: Segment)
    {
        // The box is disabled before the work starts, so a second tap cannot launch another
        // change.
        runOnView { it.setEnabled(false) }
        launchIO {
            // Example: a Registered segment goes to the unregister interactor; any other
            // registration state goes to the register interactor.
            if (segment.registrationEnum == Segment.Registration.Registered)
            {
                statusInteractor.setSegment(RejectSenderInput.InputSegment(segment))
                statusInteractor.execute()
            }
            else
            {
                registerInteractor.setSegmentInput(SenderSelectionInteractor.InputSegment(segment))
                registerInteractor.execute()
            }
        }
    }

    override fun onBackPressed()
    {
        runOnView { it.close() }
    }

    override fun onSegmentLoaded(segment: Segment)
    {
        showSegment(segment)
    }

    override fun onError(viewError: ViewError)
    {
        runOnView {
            it.hideLoading()
            it.showEmpty()
            // A failed load hides the content and shows the generic empty text as well as the
            // error toast.
            it.showError(viewError.message ?: Translation.error.genericMessage)
        }
    }

    override fun showError(error: ViewError)
    {
        runOnView {
            // A failed change re-enables the box without reloading the segment.
            it.setEnabled(true)
            it.showError(error.message ?: Translation.error.genericMessage)
        }
    }

    // A public segment is registered on the web page at this url.
    override fun showMessage(message: String)
    {
        runOnView {
            it.setEnabled(true)
            it.showMessage(message)
        }
    }

    override fun onComplete()
    {
        // Completion and both result callbacks below reload whether or not the change succeeded,
        // so the box follows the reloaded segment.
        onSegmentIdChanged(segmentId)
    }

    override fun onSenderUpdated(success: Boolean, senderId: Long)
    {
        onSegmentIdChanged(segmentId)
    }

    override fun onSenderRejected(senderId: Long, success: Boolean)
    {
        onSegmentIdChanged(segmentId)
    }
}
