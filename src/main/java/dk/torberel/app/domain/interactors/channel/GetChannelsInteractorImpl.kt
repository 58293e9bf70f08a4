package dk.torberel.app.domain.interactors.channel

import app.delegates.PropertyDelegates
import app.extensions.toViewError
import dk.torberel.app.domain.repositories.ChannelRepository
import dk.nodes.arch.domain.executor.InteractorExecutor
import dk.nodes.arch.domain.interactor.BaseInteractor

class GetChannelsInteractorImpl(executor: InteractorExecutor, private val channelsRepository : ChannelRepository) : BaseInteractor(executor), GetChannelsInteractor
{
    private var input: GetChannelsInteractor.CacheInput? = null
    private var output: GetChannelsInteractor.Output? by PropertyDelegates.weak()

    override fun loadChannels(channelsInput: GetChannelsInteractor.CacheInput)
    {
        input = channelsInput
    }

    override suspend fun execute()
    {
        try
        {
            // If loadChannels was not called first, cached defaults to true.
            val channels = channelsRepository.getCachedChannels(input?.cached ?: true)
            output?.onChannelsLoaded(channels)
        }
        catch (x : Throwable)
        {
            output?.onError(x.toViewError())
        }
    }

    override fun setListener(listener: GetChannelsInteractor.Output)
    {
        output = listener
    }
}
