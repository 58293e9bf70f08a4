/*
 * Callers register a listener and pass the channel id through loadChannel before execute. execute
 * fetches that channel from ChannelRepository and reports it, or any failure as a ViewError, to
 * the listener.
 */
package dk.torberel.app.domain.interactors.channel

import app.delegates.WeakDelegate
import app.extensions.toViewError
import app.interactor.InteractorException
import dk.torberel.app.domain.repositories.ChannelRepository
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

/**
 * Loads one channel by id from the repository and hands it to onChannelLoaded.
 */
class ChannelQueryInteractorImpl(executor: Executor, private val channelsRepository: ChannelRepository) : BaseInteractor(executor), ChannelSingleInteractor
{
    private var input: ChannelSingleInteractor.Input? = null
    private var output: ChannelSingleInteractor.Callback? by WeakDelegate()

    override fun setListener(listener: ChannelSingleInteractor.Callback)
    {
        output = listener
    }

    // Only stores the input; a later call replaces an earlier id before execute reads it.
    override fun loadChannel(channelInput: ChannelSingleInteractor.Input)
    {
        input = channelInput
    }

    override suspend fun execute()
    {
        try
        {
            // With no input set, the exception goes to the catch, so the listener gets an error
            // rather than a channel.
            val args = input ?: throw InteractorException("bad args")
            val channel = channelsRepository.getChannel(args.id)
            output?.onChannelLoaded(channel)
        }
        catch (throwable: Throwable)
        {
            // Every Throwable, including repository failures, is converted here instead of
            // propagating out of execute.
            output?.onError(throwable.toViewError())
        }
    }
}
