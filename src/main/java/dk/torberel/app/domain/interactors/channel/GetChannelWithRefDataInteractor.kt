/*
 * Contract for an interactor that turns a channel id, notification id and reference data into a
 * channel token, delivered through Output.
 */
package dk.torberel.app.domain.interactors.channel

import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.Interactor

interface GetChannelWithRefDataInteractor : Interactor {
    data class Input(val channelId: Int, val notificationId: String, val referenceData: String)

    interface Output
    {
        fun onResult(channelToken : String)
        fun onError(error: ViewError)
    }

    fun setInput(input: Input)
    fun setOutput(output: Output)
}
