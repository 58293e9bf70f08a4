/*
 * Shows channel categories in an Epoxy list and forwards user actions to ChannelOverviewPresenter,
 * which calls back through the ChannelOverviewView methods below. On view creation the steps run
 * in this order: the component is injected, the presenter is attached, the list is wired, then
 * channels are loaded. A swipe refresh, or a pending refresh flag set from elsewhere, asks the
 * presenter to hide the list. setProgressVisible then shows either the progress frame or the list
 * and ends the refresh spinner.
 */
package dk.torberel.app.presentation.ui.channels.components.overview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.extensions.IntentBuilder
import com.airbnb.epoxy.EpoxyRecyclerView
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.channel.ChannelCategoryResult
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentActivity
import dk.torberel.app.presentation.ui.channels.screens.search.ChannelSearchActivity
import sv.torberel.activities.R

class ChannelOverviewFragment : BaseFragment(), ChannelOverviewView
{

    // Assigned by cache.injectChannelOverviewComponent in onViewCreated; reading it before then
    // throws UninitializedPropertyAccessException.
    lateinit var presenter: ChannelOverviewPresenter
    private val epoxyController: ChannelEpoxyController = ChannelEpoxyController()

    companion object
    {
        // Kept in the companion, so every instance of this fragment shares one flag; other screens
        // set it, and the next onResume clears it.
        private var refreshOnResume = false

        fun setRefreshOnResume(value: Boolean)
        {
            refreshOnResume = value
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_channel_list_component, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // Injection has to come before attachView and setupChannelList, because presenter is only
        // assigned here.
        cache.injectChannelOverviewComponent(this)
        presenter.attachView(this)

        setupChannelList()

        // The swipe listener only calls setListVisible(false) and does not call loadChannels
        // itself.
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.refreshSrl).setOnRefreshListener {
            presenter.setListVisible(false)
        }

        presenter.loadChannels()
        setHasOptionsMenu(true)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        when (item.itemId)
        {
            // When the fragment is detached, context is null and returning false reports the item
            // as unhandled.
            R.id.channels_search -> startActivity(Intent(context ?: return false, ChannelSearchActivity::class.java))
            // Opens the same search screen with the showOnlyInstalled extra set to true.
            R.id.channels_installed -> startActivity(Intent(requireContext(), ChannelSearchActivity::class.java).apply {
                putExtra("showOnlyInstalled", true)
            })
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)
    {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.channels, menu)

        // The installed item's title comes from Translation at runtime, replacing the title from
        // the menu resource.
        menu.findItem(R.id.channels_installed).title = Translation.channels.installedBtn
    }

    override fun onResume()
    {
        super.onResume()

        if (refreshOnResume)
        {
            // The flag is cleared first so each request refreshes once; the spinner is turned on
            // by hand because no swipe started this refresh.
            refreshOnResume = false
            view?.findViewById<SwipeRefreshLayout>(ViewIds.refreshSrl)?.run {
                isRefreshing = true
            }
            presenter.setListVisible(false)

        }
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    private fun setupChannelList()
    {
        requireView().findViewById<EpoxyRecyclerView>(ViewIds.channelEpoxyRv).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<EpoxyRecyclerView>(ViewIds.channelEpoxyRv).setController(epoxyController)
        // Taps in the list are routed to presenter.openChannel; this relies on presenter being
        // injected earlier in onViewCreated.
        epoxyController.onClick = presenter::openChannel
    }

    override fun showCategories(channelCategoryResults: List<ChannelCategoryResult>)
    {
        // setData replaces every category, while showCategoryResult below changes one through
        // updateSingle.
        epoxyController.setData(channelCategoryResults)
    }

    override fun showCategoryResult(data: ChannelCategoryResult)
    {
        epoxyController.updateSingle(data)
    }

    override fun showMessage(url: String)
    {
        context?.let {
            // Yes calls setEditable(true) and then opens the URL with ACTION_VIEW; No calls
            // setEditable(false) and only dismisses the dialog.
            AlertDialog.Builder(it)
                .setTitle(Translation.channels.feedbackDialogTitle)
                .setMessage(Translation.channels.feedbackDialogMsg)
                .setPositiveButton(Translation.channels.feedbackDialogYesBtn) { _, _ ->
                    presenter.setEditable(true)
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
                .setNegativeButton(Translation.channels.feedbackDialogNoBtn) { dialog, _ ->
                    presenter.setEditable(false)
                    dialog.dismiss()
                }
                .create().show()
        }
    }

    override fun showChannel(channel: Channel)
    {
        // Nothing starts when baseActivity is null; the channel is passed as an extra keyed by the
        // Channel class's simple name.
        baseActivity?.let {
            IntentBuilder(it).target(ChannelContentActivity::class.java)
                .extra(Channel::class.java.simpleName, channel).start()
        }
    }

    override fun setProgressVisible(visible: Boolean)
    {
        // The two views are shown in turn: visible=true shows only the progress frame, and false
        // shows only the refresh list.
        requireView().findViewById<FrameLayout>(ViewIds.progressFl).visibility = if (visible) View.VISIBLE else View.GONE
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.refreshSrl).visibility = if (!visible) View.VISIBLE else View.GONE

        if (!visible)
        {
            // Hiding progress also stops any spinner, including the one turned on in onResume.
            requireView().findViewById<SwipeRefreshLayout>(ViewIds.refreshSrl).isRefreshing = false
        }
    }
}
