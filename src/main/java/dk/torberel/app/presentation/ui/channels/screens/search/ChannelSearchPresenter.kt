/*
 * Keeps the channel list for the search screen and filters it by installed state and search text.
 * Each resume or setSearching call starts an IO load, and the interactor reports back to
 * onChannelsLoaded. That callback stores the full list, derives the installed subset and reapplies
 * the last query. Results and errors reach the view through runOnView, and each turns loading off.
 */
package dk.torberel.app.presentation.ui.channels.screens.search

import dk.torberel.app.domain.interactors.channel.ChannelCacheInteractor
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.presentation.base.BasePresenterImpl
import app.extensions.toViewList
import app.state.ChannelFeedbackManager

class ChannelSearchPresenter(private val getChannelsInteractor: ChannelCacheInteractor,
                             private val channelFeedbackManager: ChannelFeedbackManager)
    : BasePresenterImpl<ChannelSearchView>(), ChannelSearchPresenterContract, ChannelCacheInteractor.ChannelsCallback
{
    init
    {
        // Registered at construction so that the results of every later load arrive in
        // onChannelsLoaded.
        getChannelsInteractor.setListener(this)
    }

    // Empty until the first load returns, so a query before then shows no rows.
    private var allChannels:List<Channel> = listOf()
    private var installedChannels:List<Channel> = listOf()

    private var installedOnly = false
    // Kept so that a reload reapplies the last query.
    private var searchText:String = ""


    private fun matchesSearch(filter:String, channel:Channel) : Boolean
    {
        // Case-insensitive substring match over four fields, where a null description or customer
        // never matches; for example, "news" matches the name "Morning News".
        return (channel.name.contains(filter, true)
                || channel.description?.contains(filter, true) == true
                || channel.payoff.contains(filter, true)
                || channel.customer?.name?.contains(filter, true) == true)

    }

    private fun filterInstalledChannels()
    {
        installedChannels = allChannels.filter { it.installed }
    }

    private fun showChannels(channels:List<Channel>)
    {
        runOnView {
            showChannels(channels.toViewList())
            setLoading(false)
        }
    }

    private fun visibleChannels() : List<Channel>
    {
        return if(installedOnly) installedChannels else allChannels
    }

    private fun loadAllChannels()
    {
        launchIO {
            getChannelsInteractor.loadChannels(ChannelCacheInteractor.CacheInput(false))
            getChannelsInteractor.run()
        }
    }

    override fun onChannelsLoaded(channels:List<Channel>)
    {
        this.allChannels = channels
        filterInstalledChannels()
        showQuery(this.searchText)
    }

    override fun showQuery(searchText: String)
    {
        this.searchText = searchText
        // Whitespace-only text counts as no query and shows the whole visible list.
        if(searchText.isBlank())
        {
            showChannels(visibleChannels())
        }
        else {
            showChannels(visibleChannels().filter {
                return@filter matchesSearch(searchText, it)
            })
        }
    }

    override fun onResume() {
        super.onResume()
        loadAllChannels()
    }

    override fun showChannel(channel: Channel)
    {
        channelFeedbackManager.incrementChannelOpens()
        runOnView {
            showChannelDetail(channel)
        }
    }

    override fun onError(error: ViewError)
    {
        runOnView {
            setLoading(false)
            showError(error)
        }

    }

    // When set, only installed channels are shown
    override fun setSearching(searching:Boolean)
    {
        // The new mode takes effect only when the reload returns and onChannelsLoaded reapplies
        // the query.
        installedOnly = searching
        loadAllChannels()
    }

}
