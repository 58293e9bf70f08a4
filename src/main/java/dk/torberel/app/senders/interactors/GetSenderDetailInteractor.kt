/*
 * Contract for loading one sender by id: callers set an Input and an Output, and the Output
 * receives either the Sender or a ViewError.
 */
package dk.torberel.app.senders.interactors

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.sender.Sender
import dk.nodes.arch.domain.interactor.Interactor

interface GetSenderDetailInteractor : Interactor {
    data class Input(val id: Long = 0L)

    interface Output {
        fun onSenderLoaded(sender: Sender)
        fun onError(ve: ViewError)
    }

    fun setInput(input: Input)

    fun setOutput(output: Output)
}
