/*
 * Drives a channel control view from a channel list interactor. The presenter registers itself as
 * the interactor's listener and starts loads through launchIO. It then turns each callback into
 * view updates run through runOnView. Empty results and errors also post a new
 * ChannelControlConstants event on the default EventBus.
 */
package dk.torberel.app.presentation.ui.home.components.channelcontrol

import config.AppConfig
import dk.torberel.app.domain.interactors.channel.ChannelListInteractor
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.home.HomeContent
import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.presentation.base.BasePresenterImpl
import org.greenrobot.eventbus.EventBus

class ChannelControlComponentPresenter(
    private val getChannelHomeContentInteractor: ChannelListInteractor,
    private val appConfig: AppConfig
) : BasePresenterImpl<ChannelControlView>(), ChannelControlPresenter, ChannelListInteractor.ChannelListCallback {

    /**
     * Starts true and changes only through setLoadingVisible; isCached reports this same flag.
     */
    private var loading = true

    init {
        // The listener is set at construction, so it is already in place before loadChannels or
        // refreshChannels can call execute.
        getChannelHomeContentInteractor.setListener(this)
    }

    override fun isCached(): Boolean {
        return getLoading()
    }

    override fun setLoadingVisible(loading: Boolean) {
        this.loading = loading
    }

    fun getLoading(): Boolean {
        return loading
    }

    override fun loadChannels() {
        launchIO {
            // The input is set before execute runs. The first flag is true here and false in
            // refreshChannels, which is the only difference between the two methods.
            getChannelHomeContentInteractor.loadChannels(ChannelListInteractor.ChannelListInput(true, false))
            getChannelHomeContentInteractor.execute()
        }
    }

    override fun refreshChannels() {
        launchIO {
            getChannelHomeContentInteractor.loadChannels(ChannelListInteractor.ChannelListInput(false, false))
            getChannelHomeContentInteractor.execute()
        }
    }

    override fun onChannelsLoaded(channels: List<Channel>) {
        runOnView { view ->
            view.setEmptyState(false)
            view.showChannels(channels)
        }
    }

    override fun onChannelLoaded(channel: Channel) {

        runOnView { view ->
            view.updateChannelTitle(channel, Translation.home.errorContentFetch)
        }
    }

    override fun onChannelWithContent(channel: Channel, content: HomeContent) {
        val control = content.control
        // Content without a control leaves the view untouched.
        if (control != null) {
            runOnView {
                it.showControl(channel, control)
            }
        }
    }

    override fun onChannelPinned(channel: Channel) {
        runOnView { view ->
            view.updateChannelTitle(channel, Translation.home.noContentText)
        }
    }

    override fun onChannelsEmpty() {
        EventBus.getDefault().post(ChannelControlConstants())
    }

    override fun onError(error: ViewError) {
        // The event is posted whether or not the error is shown on the view.
        EventBus.getDefault().post(ChannelControlConstants())
        if (appConfig.showErrors) {
            runOnView {
                it.showError(error)
            }
        }
    }
}
