/*
 * Loads the pinned-channel list from ChannelRepository, then walks the channels one by one to
 * fetch their home content and reports the results to the listener set through setListener.
 * loadChannels stores the options that shape the walk and should be called before execute. Without
 * it, both options read as false. A failed list load ends in onError. A failure on a single
 * channel is reported for that channel only.
 */
package dk.torberel.app.domain.interactors.channel

import app.delegates.WeakDelegate
import app.extensions.toViewError
import dk.torberel.app.domain.repositories.ChannelRepository
import dk.torberel.app.presentation.base.ToggleableView
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

class GetChannelHomeContentInteractorImpl(executor: Executor,
                                          private val channelsRepository : ChannelRepository,
                                          private val viewController: ToggleableView) : BaseInteractor(executor), ChannelListInteractor
{
    private var input: ChannelListInteractor.ChannelListInput? = null
    // Held through WeakDelegate, so each callback is made with ?. and is skipped when no listener
    // is present.
    private var output: ChannelListInteractor.ChannelListCallback? by WeakDelegate()

    override fun setListener(listener: ChannelListInteractor.ChannelListCallback)
    {
        output = listener
    }

    // Only throwables that escape refreshContent arrive here, such as a failed getPinnedChannels
    // call. Per-channel failures are caught inside the loop.
    override suspend fun execute()
    {
        try
        {
            refreshContent()
        }
        catch (throwable : Throwable)
        {
            throwable.printStackTrace()
            val viewError = throwable.toViewError()
            output?.onError(viewError)
        }

    }

    private suspend fun refreshContent()
    {
        val channels = channelsRepository.getPinnedChannels(false)
        output?.onChannelsLoaded(channels)
        // The listener has already received the empty list through onChannelsLoaded.
        // onChannelsEmpty follows, and no per-channel work runs.
        if (channels.isEmpty())
        {
            output?.onChannelsEmpty()
            return
        }

        channels.forEach { channel->
            try
            {
                // stop loading the remaining channels once the output no longer wants them
                if(output?.isCached() == false){
                    viewController.setDeleteEnabled(true)
                    // forEach is inline, so this return exits refreshContent, not just this
                    // iteration. With no listener, the check compares null with false and the walk
                    // continues.
                    return
                }else{
                    var pinnedOnly = false
                    if (input?.pinnedOnly == true)
                    {
                        pinnedOnly = true
                    }

                    var cached = false
                    if (input?.cached == true)
                    {
                        cached = true
                    }

                    // With pinnedOnly set, content is fetched only when supportPinned and pinned
                    // are both true. For example, pinned true with supportPinned false goes to
                    // onChannelPinned.
                    if(pinnedOnly == false || (channel.supportPinned == true && channel.pinned == true)){
                        // The second argument is the inverse of cached, so cached=true passes
                        // false.
                        val content = channelsRepository.getChannelHomeContent(channel.id.toLong(), !cached)
                        output?.onChannelWithContent(channel, content)
                    }else{
                        output?.onChannelPinned(channel);
                    }
                }

            }
            catch (throwable : Throwable)
            {
                throwable.printStackTrace()
                // Neither branch stops the loop, and the next channel is still processed.
                if(throwable is NoSuchElementException){
                    output?.onChannelPinned(channel)
                }else{
                    output?.onChannelLoaded((channel))
                }
            }
        }
    }

    override fun loadChannels(channelInput: ChannelListInteractor.ChannelListInput)
    {
        input = channelInput
    }
}
