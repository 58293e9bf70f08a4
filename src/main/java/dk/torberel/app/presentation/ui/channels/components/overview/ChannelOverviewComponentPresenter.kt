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
        // Categories are requested as soon as the presenter is built, before loadChannels is
        // called.
        fetchChannelsByCategoryInteractor.loadCategories(this)
    }

    private fun checkIfFeedbackShouldBeShown()
    {
        if(channelFeedbackManager.shouldShowFeedback())
        {
            g7 { showMessage(channelFeedbackManager.createFeedbackMessage(null)) }
        }
    }

    override fun onFetchedChannelCategoriesError(error: ViewError)
    {
        // On error only the progress indicator changes; this callback shows no categories.
        g7 { setProgressVisible(false) }
    }

    override fun onFetchedChannelCategories(channelCategoryResults: List<ChannelCategoryResult>)
    {
        g7 {
            showCategories(channelCategoryResults)
            setProgressVisible(false)
        }
    }

    // Single results replace the matching category; the controller ignores ids it does not already
    // list.
    override fun onChannelCategoryResult(data: ChannelCategoryResult)
    {
        g7 { showCategoryResult(data) }
    }

    override fun setEditable(editable: Boolean)
    {
        channelFeedbackManager.setEditable(editable)
    }

    override fun loadChannels()
    {
        refresh(true)
    }

    override fun refresh(visible: Boolean)
    {
        // The feedback check runs before every fetch, whatever value visible has.
        checkIfFeedbackShouldBeShown()
        c7 { fetchChannelsByCategoryInteractor.z1() }
    }

    override fun openChannel(channel: Channel)
    {
        // The opening is recorded with the feedback manager before the channel is shown.
        channelFeedbackManager.onChannelOpened()
        g7 { showChannel(channel) }
    }
}
