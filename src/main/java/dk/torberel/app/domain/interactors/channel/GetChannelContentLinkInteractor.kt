/*
 * Contract for opening a channel's content: the caller sets an Input with an optional reference
 * and an Output, then runs the interactor.
 */
package dk.torberel.app.domain.interactors.channel

import dk.torberel.app.domain.models.local.ViewError

interface GetChannelContentLinkInteractor : dk.nodes.arch.domain.interactor.Interactor
{

    fun setInput(input: Input?)
    fun setOutput(output: Output?)

    interface Output
    {
        fun onError(error: ViewError)
        fun onContentLoaded(content: String)
    }

    data class Input(val channelId: Int, val referenceData: String?)
}
