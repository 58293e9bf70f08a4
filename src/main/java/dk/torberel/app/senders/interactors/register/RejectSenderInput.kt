/*
 * Declares the contract for an interactor that takes its input through setters, each wrapping
 * identifiers in a small data class, and returns results through a callback that receives errors,
 * completion and a result for each sender.
 */
package dk.torberel.app.senders.interactors.register

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.sender.Segment
import dk.nodes.arch.domain.interactor.Interactor

/**
 * Takes a sender group, a sender or a segment and reports to a [RejectSenderCallback].
 */
interface RejectSenderInput : Interactor {

    fun setSenderGroup(senderGroup:InputSenderGroup)

    fun setSender(sender:InputSender)

    fun setSegment(segment:InputSegment)

    fun setCallback(callback: RejectSenderCallback)


    data class InputSenderGroup(val senderId: Long, val senderGroupId: Long)
    data class InputSender(val senderId: Long)
    data class InputSegment(val segment: Segment)

    interface RejectSenderCallback
    {
        fun showError(error: ViewError)

        fun onComplete()

        // The sender id comes with the result so the callback can tell which sender the success
        // flag belongs to.
        fun onSenderRejected(senderId: Long, success:Boolean)
    }


}
