/*
 * Loads the channel list from ChannelRepository and passes it to the listener set through
 * setListener, or sends a ViewError to onError on failure. loadChannels only stores whether cached
 * data may be used.
 */
package dk.torberel.app.domain.interactors.channel

import app.delegates.WeakDelegate
import app.extensions.toViewError
import dk.torberel.app.domain.repositories.ChannelRepository
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

class GetChannelsInteractorImpl(executor: Executor, private val channelsRepository : ChannelRepository) : BaseInteractor(executor), ChannelCacheInteractor
{
    private var input: ChannelCacheInteractor.CacheInput? = null
    // Held through WeakDelegate, so callbacks are skipped when no listener is present.
    private var output: ChannelCacheInteractor.ChannelsCallback? by WeakDelegate()

    override fun loadChannels(channelsInput: ChannelCacheInteractor.CacheInput)
    {
        input = channelsInput
    }

    override suspend fun execute()
    {
        try
        {
            // If loadChannels was not called first, cached defaults to true. Only an uncached load
            // forces a refresh.
            val channels = channelsRepository.getChannels(!(input?.cached ?: true))
            output?.onChannelsLoaded(channels)
        }
        catch (x : Throwable)
        {
            // Unlike the other channel interactors here, the throwable is converted without being
            // printed first.
            output?.onError(x.toViewError())
        }
    }

    override fun setListener(listener: ChannelCacheInteractor.ChannelsCallback)
    {
        output = listener
    }
}
