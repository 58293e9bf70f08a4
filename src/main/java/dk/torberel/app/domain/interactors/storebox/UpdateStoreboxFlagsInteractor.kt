/*
 * Declares the contract for updating a channel's flags. Callers set input, which holds the channel
 * id and flags, and output, which receives onSuccess or onError once the interactor runs.
 */
package dk.torberel.app.domain.interactors.storebox

import dk.torberel.app.domain.models.channel.ChannelFlags
import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.Interactor

interface UpdateStoreboxFlagsInteractor : Interactor {

    interface Output {
        fun onSuccess()
        fun onError(error: ViewError)
    }

    data class Input(private val channelId: Int, private val flags: ChannelFlags) {
        fun getChannelId() : Int{
            return channelId
        }

        fun getFlags() : ChannelFlags{
            return flags
        }
    }

    var output: Output?
    var input: Input?
}
