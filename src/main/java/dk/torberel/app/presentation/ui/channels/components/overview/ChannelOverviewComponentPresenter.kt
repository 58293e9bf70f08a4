/*
 * Connects the channel categories interactor and the feedback manager to the overview view.
 * Loading registers this presenter as the callback at construction, but fetching starts only when
 * loadChannels or setListVisible runs the interactor on IO. The interactor then reports the full
 * list and later single-category results, each routed to the view through runOnView. Channel opens
 * and the feedback flag are counted and stored in ChannelFeedbackManager.
 */
package dk.torberel.app.presentation.ui.channels.components.overview

import app.state.ChannelFeedbackManager
import dk.torberel.app.domain.interactors.channel.ChannelCategoriesInteractor
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.channel.ChannelCategoryResult
import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.presentation.base.BasePresenterImpl

class ChannelOverviewComponentPresenter
    (
    private val fetchChannelsByCategoryInteractor: ChannelCategoriesInteractor,
    private val channelFeedbackManager: ChannelFeedbackManager
) : BasePresenterImpl<ChannelOverviewView>(), ChannelOverviewPresenter, ChannelCategoriesInteractor.CategoriesCallback
{

    init
    {
        // Registers at construction, so the interactor holds this callback before any view
        // attaches.
        fetchChannelsByCategoryInteractor.loadCategories(this)
    }

    private fun checkIfFeedbackShouldBeShown()
    {
        if(channelFeedbackManager.shouldShowFeedback())
        {
            // When the manager says feedback is due, the view receives the built feedback URL as a
            // message.
            runOnView { showMessage(channelFeedbackManager.buildFeedbackUrl(null)) }
        }
    }

    override fun onError(error: ViewError)
    {
        // Errors only hide the progress indicator; nothing is shown and any categories already
        // displayed stay.
        runOnView { setProgressVisible(false) }
    }

    override fun onCategoriesLoaded(channelCategoryResults: List<ChannelCategoryResult>)
    {
        runOnView {
            // Categories are shown before the progress indicator is hidden.
            showCategories(channelCategoryResults)
            setProgressVisible(false)
        }
    }

    override fun onCategoryLoaded(data: ChannelCategoryResult)
    {
        runOnView { showCategoryResult(data) }
    }

    override fun setEditable(editable: Boolean)
    {
        // The editable flag is stored as the feedback-given flag.
        channelFeedbackManager.setFeedbackGiven(editable)
    }

    override fun loadChannels()
    {
        setListVisible(true)
    }

    override fun setListVisible(visible: Boolean)
    {
        checkIfFeedbackShouldBeShown()
        // Each call starts a new fetch on IO, and its results arrive through the callbacks above.
        launchIO { fetchChannelsByCategoryInteractor.run() }
    }

    override fun openChannel(channel: Channel)
    {
        // The open is counted before the view shows the channel.
        channelFeedbackManager.incrementChannelOpens()
        runOnView { showChannel(channel) }
    }
}
