/*
 * Declares an interactor fed by one of three input kinds: a segment, a sender group for a sender
 * id, or a single sender id. Results, errors, messages and completion are reported through the
 * Output passed to setOutput.
 */
package dk.torberel.app.senders.interactors.register

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.sender.Segment
import dk.torberel.app.domain.models.sender.SenderGroup
import dk.nodes.arch.domain.interactor.Interactor

interface SenderSelectionInteractor: Interactor
{
    data class InputSegment(val segment: Segment)
    data class InputSenderGroup(val senderId: Long, val senderGroup: SenderGroup)
    data class InputSender(val senderId: Long)

    fun setSegmentInput(input: InputSegment)
    fun setSenderGroupInput(input: InputSenderGroup)
    fun setSenderInput(input: InputSender)
    fun setOutput(output: Output)

    interface Output
    {
        // senderId names the sender whose update the success flag describes.
        fun onSenderUpdated(success: Boolean, senderId: Long)
        fun showError(error: ViewError)
        fun showMessage(message: String)
        fun onComplete()
    }
}
