package dk.torberel.app.presentation.ui.channels.components.opening

import config.AppConfig
import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.interactors.channel.ChannelByIdInteractor
import dk.torberel.app.domain.interactors.channel.ChannelSingleInteractor
import dk.torberel.app.domain.interactors.storebox.StoreboxCardsInteractor
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.local.ViewError

/**
 * The opening screen of a channel that is not installed: shows its intro, installs it once the
 * user has accepted its requirements, then reloads it and hands the installed channel back to the
 * screen, which opens its content.
 */
class ChannelOpeningComponentPresenter(
    private val channelInteractor: ChannelSingleInteractor,
    private val storeboxInteractor: StoreboxCardsInteractor,
    private val openChannelInteractor: ChannelByIdInteractor,
    private val session: AppConfig
) : BasePresenterImpl<ChannelOpeningView>(), ChannelOpeningPresenter, ChannelSingleInteractor.Callback, ChannelByIdInteractor.Callback
{
    private var channel: Channel? = null

    init
    {
        channelInteractor.setListener(this)
        openChannelInteractor.setListener(this)
    }

    override fun onChannelSelected(channel: Channel)
    {
        this.channel = channel
        // An installed channel opens at once.
        runOnView { if (channel.installed) showChannelOpening(channel) else showChannelIntro(channel) }
    }

    override fun onOpeningStarted(orgId: Int, userName: String?, password: String?)
    {
        runOnView { setProgressVisible(true) }
        launchIO {
            channelInteractor.loadChannel(ChannelSingleInteractor.Input(orgId))
            channelInteractor.run()
        }
    }

    override fun onChannelOpened(channel: Channel)
    {
        this.channel = channel
        runOnView {
            setButtonEnabled(false)
            setProgressVisible(true)
        }
        launchIO {
            openChannelInteractor.loadChannel(ChannelByIdInteractor.Input(channel.id))
            openChannelInteractor.run()
        }
    }

    override fun onBackPressed()
    {
        runOnView { hideLoading() }
    }

    // Installed: the channel is loaded again, so the screen gets it as the server now holds it.
    override fun onChannelLoaded()
    {
        val id = channel?.id ?: return
        launchIO {
            channelInteractor.loadChannel(ChannelSingleInteractor.Input(id))
            channelInteractor.run()
        }
    }

    override fun onChannelLoaded(channel: Channel)
    {
        this.channel = channel
        runOnView {
            setProgressVisible(false)
            if (channel.installed) showChannelOpening(channel) else showChannelIntro(channel)
        }
    }

    override fun onChannelError(error: ViewError)
    {
        onError(error)
    }

    override fun onError(error: ViewError)
    {
        runOnView {
            setProgressVisible(false)
            setButtonEnabled(true)
            showError(error)
        }
    }
}
