/*
 * Contract for fetching one channel item's content: the caller sets an Input and an Output, then
 * runs the interactor.
 */
package dk.torberel.app.domain.interactors.channel

import dk.torberel.app.domain.models.local.ViewError

interface GetChannelContentItemLinkInteractor : dk.nodes.arch.domain.interactor.Interactor
{

    fun setInput(input: Input?)
    fun setOutput(output: Output?)

    interface Output
    {
        fun onError(error: ViewError)
        fun onContentLoaded(content: String)
    }

    data class Input(val channelId: Int, val itemId: String, val tag: String)
}
