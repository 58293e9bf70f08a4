/*
 * Shows a paged, searchable mail list and hands list, tab, search and refresh actions to the
 * injected MailOverviewActions presenter, which answers through the MailOverviewView callbacks
 * overridden here. onViewCreated injects dependencies, attaches the view and wires tabs, list and
 * banner; the options menu, created later, wires the search field. The search text, the messages
 * queued for a move and menuVisible are fragment state shared by the search, toolbar and result
 * handlers. A move queues the message, asks the presenter, and reaches the folder screen through
 * showUnreadCount; onActivityResult then clears the queue and reloads on success. The host
 * activity's toolbar and tab bar are shown and hidden as search, loading and hidden state change.
 */
package dk.torberel.app.presentation.ui.mail.screens.overview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import viewbinding.viewBinding
import config.AppConfig
import app.binding.EmptyMailBinding
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.home.screens.HomeActivity
import dk.torberel.app.presentation.ui.login.components.verification.VerificationComponent
import dk.torberel.app.presentation.ui.mail.folder.components.selectuser.SelectUserFragment
import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderActivity
import dk.torberel.app.presentation.ui.mail.message.screens.opening.MessageOpeningActivity
import app.folder.FolderMessageAction
import app.extensions.EndlessScrollListener
import app.extensions.fadeIn
import app.extensions.fadeOut
import app.extensions.IntentBuilder
import app.state.TorberelFormatter
import helpers.ViewHelper
import javax.inject.Inject
import logging.Logger
import sv.torberel.activities.R

class MailOverviewFragment : BaseFragment(), MailOverviewView
{
    @Inject
    lateinit var presenter: MailOverviewActions

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var torberelFormatter: TorberelFormatter

    // Created in setupRecyclerView, so it stays null until the view is set up; every use goes
    // through ?. for that reason.
    private var controller: MailOverviewEpoxyController? = null

    private val viewBinding: EmptyMailBinding by viewBinding(EmptyMailBinding::bind)


    // Messages chosen for a move; handed to the move screen in showUnreadCount and cleared
    // whenever that screen returns.
    private val pendingMessages = arrayListOf<Message>()
    // Kept so a pull-to-refresh can reset its paging before the presenter reloads from the start.
    private var refreshHandler: EndlessScrollListener? = null

    // Latest search text, read by searchRunnable when the delay expires rather than captured when
    // it is posted.
    private var query: String? = null
    // Once set, later text changes keep reaching the presenter even when the text drops back to
    // three characters or fewer; only clearSearch and onHiddenChanged reset it.
    private var searchActive: Boolean = false;

    // Debounced search, posted from the query listener
    private val searchRunnable: Runnable = Runnable {
        presenter.onSearchTextChanged(query)
    }

    // Gates the top bar click so the user picker cannot open while search has hidden the toolbar.
    private var menuVisible: Boolean = true

    private var filterMenuItem: MenuItem? = null
    private var searchMenuItem: MenuItem? = null

    // Hides or shows the filter item, the arrow image added in setupTopBarClick (found by its id
    // among the toolbar's children) and the up button together.
    private fun setToolbarVisible(visible: Boolean)
    {
        menuVisible = visible
        filterMenuItem?.isVisible = visible
        getBaseActivityChecked()?.getToolbar()?.children?.find { child -> child.id == R.id.topBarId }?.isVisible = visible
        getBaseActivityChecked()?.supportActionBar?.setDisplayHomeAsUpEnabled(visible)
    }

    private fun setTabsVisible(visible: Boolean)
    {
        baseActivity?.findViewById<TabLayout>(R.id.mainTablayout)?.isVisible = visible
    }

    // Runs when the search menu item collapses: drops all query state, including the controller's,
    // and restores the toolbar and tabs hidden when search opened.
    private fun clearSearch()
    {
        searchActive = false
        query = null
        controller?.query = null
        presenter.onAccountChanged(false)
        ViewHelper.hideKeyboard(requireContext(), viewBinding.refreshSrl)
        setToolbarVisible(true)
        setTabsVisible(true)
    }

    private fun showShimmer()
    {
        viewBinding.mailContentRv.fadeOut()
        viewBinding.shimmerLayout.shimmerMailListContainer.visibility = View.VISIBLE
    }

    private fun hideShimmer()
    {
        viewBinding.mailContentRv.fadeIn()
        viewBinding.shimmerLayout.shimmerMailListContainer.visibility = View.GONE
    }

    private fun showEmptyHeader(header: String, subHeader: String)
    {
        viewBinding.emptyMailHeader.text = header
        viewBinding.emptyMailSubHeader.text = subHeader
    }

    // Fills the empty-list texts; a search uses the no-results text with a blank sub header,
    // otherwise the unread tab gets its own pair of texts.
    private fun showEmptyState(unread: Boolean, searching: Boolean)
    {
        if (searching)
        {
            showEmptyHeader(Translation.mail.noSearchResult, "")
        }
        else
        {
            val header = if (unread) Translation.inbox.inboxEmptyUnreadTitle else Translation.inbox.inboxEmptyReadTitle
            val subHeader = if (unread) Translation.inbox.inboxEmptyUnreadMsg else Translation.inbox.inboxEmptyReadMsg
            showEmptyHeader(header, subHeader)
        }
    }

    private fun setupSearchView(view: SearchView?)
    {
        view?.setOnSearchClickListener {
            setToolbarVisible(false)
            setTabsVisible(false)
        }
        view?.setOnQueryTextListener(object : SearchView.OnQueryTextListener
        {
            override fun onQueryTextChange(s: String?): Boolean
            {
                // Search starts only after more than three characters: "abc" is ignored, "abcd"
                // starts it, and from then on even an empty text is passed on because searchActive
                // is set.
                if ((s?.length ?: 0) > 3 || searchActive)
                {
                    controller?.query = s
                    query = s
                    searchActive = true

                    // Calls the one-argument override, which shows the shimmer while the delayed
                    // search is pending.
                    showEmptyState(true)
                    // Removing before posting debounces typing: with changes 100 ms apart, each
                    // one cancels the previous post, so only the last text reaches the presenter,
                    // 400 ms after it was typed.
                    baseActivity?.handler?.removeCallbacks(searchRunnable)
                    baseActivity?.handler?.postDelayed(searchRunnable, 400)
                }
                // Returning false leaves the SearchView's own handling in place.
                return false
            }

            override fun onQueryTextSubmit(s: String?): Boolean
            {
                // A submit passes the text to the presenter at once, with no length check or
                // delay.
                controller?.query = s
                presenter.onSearchTextChanged(s)
                return false
            }
        })
    }

    private fun setupRecyclerView()
    {
        controller = MailOverviewEpoxyController(torberelFormatter)
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        viewBinding.mailContentRv.layoutManager = layoutManager
        viewBinding.mailContentRv.setController(controller!!)


        // The listener calls onLoadMore as the user scrolls near the end of the list; the page
        // numbers it passes are ignored and the presenter decides what comes next.
        refreshHandler = object : EndlessScrollListener(layoutManager)
        {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?)
            {
                presenter.loadNextPage()
            }
        }


        viewBinding.mailContentRv.addOnScrollListener(refreshHandler!!)

        controller?.onMessageClicked = { message ->
            baseActivity?.let {
                // The message travels as an extra keyed by the Message class's simple name.
                IntentBuilder(it).target(MessageOpeningActivity::class.java).extra(Message::class.java.simpleName, message).start()
            }
        }

        controller?.onActionEvent = { message, action ->
            if (message.id == "0")
            {
                startActivity(MessageOpeningActivity.createIntent(requireContext(), message))
            }
            else
            {
                when (action)
                {
                    FolderMessageAction.READ ->
                    {
                        // The message's current unread flag is passed along; the presenter decides
                        // how it maps to the new state.
                        presenter.markMessages(listOf(message), message.unread)
                    }
                    FolderMessageAction.MOVE ->
                    {
                        // Messages stay queued here until the move screen returns; a cancelled
                        // move leaves nothing queued for the next one.
                        pendingMessages.add(message)
                        // The folder screen is not started here; it opens later in showUnreadCount
                        // with the queued messages.
                        presenter.startSelectFolderSelect()
                    }
                    FolderMessageAction.DELETE ->
                    {
                        presenter.deleteMessages(listOf(message))
                    }
                    FolderMessageAction.OPEN -> {}
                }
            }
        }
    }

    private fun setupTopBarClick() {

        // Without user selection the toolbar gets neither the arrow nor a click handler.
        if (!appConfig.isUserSelectionEnabled()) return

        val topBar = baseActivity?.getToolbar() ?: return



        // The id check keeps repeated setups from adding a second arrow to the shared toolbar.
        if (topBar.findViewById<View>(R.id.topBarId) == null)
        {
            // create, position and add image view
            val imageview = ImageView(context)
            imageview.setImageResource(R.drawable.icon_48_small_arrow_down)
            imageview.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            imageview.id = R.id.topBarId
            topBar.addView(imageview)
        }

        topBar.isClickable = true
        topBar.setOnClickListener {
            if (menuVisible)
            {
                // The request code 3019 is the one onActivityResult matches to reload after a user
                // is picked.
                openComponentDrawer(SelectUserFragment::class.java, null, 3019)
            }
        }
    }

    private fun setupTabs()
    {
        setHasOptionsMenu(true)

        baseActivity?.findViewById<TabLayout>(R.id.mainTablayout)?.also {
            // Clearing tabs and listeners first lets setup run again on the shared tab bar without
            // duplicate tabs or stacked listeners.
            it.removeAllTabs()
            it.clearOnTabSelectedListeners()
            it.addTab(it.newTab().setText(Translation.inbox.filterBtnAll).setTag("all"))
            it.addTab(it.newTab().setText(Translation.inbox.filterBtnUnread).setTag("unread"))
            it.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener
            {
                override fun onTabReselected(tab: TabLayout.Tab?)
                {
                }

                override fun onTabSelected(tab: TabLayout.Tab?)
                {
                    // The tab's tag, "all" or "unread", is passed as a string; a null tab would
                    // pass "null".
                    presenter.onTabSelected(tab?.tag.toString())
                }

                override fun onTabUnselected(tab: TabLayout.Tab?)
                {
                }

            })
        }
       setupTopBarClick()


    }

    // Reads its views from the inflated fragment view, so it must run after onCreateView, as it
    // does from onViewCreated.
    private fun setupUnverifiedBanner()
    {
        val messagesUnverifiedVerifyBtn = view?.findViewById<Button>(R.id.emptyStateBtn)
        messagesUnverifiedVerifyBtn?.text = Translation.home.messagesUnverifiedButton
        view?.findViewById<TextView>(R.id.emptyStateHeaderTv)?.text = Translation.home.messagesUnverifiedTitle
        view?.findViewById<TextView>(R.id.emptyStateTextTv)?.text = Translation.home.messagesUnverifiedMessage
        messagesUnverifiedVerifyBtn?.setOnClickListener {
            HomeActivity.setShowUnverifiedBanner(true)
            VerificationComponent.setFromUnverifiedBanner(false)
            // The verification drawer opens after the two static flags above are set.
            getBaseActivityChecked()?.openComponentDrawer(VerificationComponent::class.java)
        }
    }

    override fun showLoading(loading: Boolean)
    {
        // The unverified view and the refresh layout are shown in opposite cases: true shows the
        // list side, false shows the unverified view.
        viewBinding.root.findViewById<View>(R.id.unverfiedUser).visibility = if (!loading) View.VISIBLE else View.GONE
        viewBinding.refreshSrl.visibility = if (loading) View.VISIBLE else View.GONE

        // With false, the search and filter items, the toolbar click, the arrow and the tabs are
        // all hidden together.
        searchMenuItem?.isVisible = loading
        filterMenuItem?.isVisible = loading

        baseActivity?.getToolbar()?.isClickable = loading
        getBaseActivityChecked()?.getToolbar()?.children?.find { child -> child.id == R.id.topBarId }?.isVisible = loading
        setTabsVisible(loading)

    }

    // An empty state here means a shimmer placeholder over the list, and pull-to-refresh is
    // disabled until content is shown.
    override fun showEmptyState(empty: Boolean)
    {
        if (empty)
        {
            showShimmer()
        }
        else
        {
            hideShimmer()
        }
        viewBinding.refreshSrl.isEnabled = !empty
    }

    override fun setRefreshing(loading: Boolean)
    {
        // The guard calls setRefreshing only when the state actually changes.
        if(viewBinding.refreshSrl.isRefreshing != loading) viewBinding.refreshSrl.setRefreshing(loading)
    }

    // The given text becomes the action bar title; for a shared account the controller is told and
    // the empty sub header is hidden.
    override fun showMessage(message: String, sharedByOtherUser: Boolean)
    {
        baseActivity?.supportActionBar?.title = message
        controller?.isSharedUser = sharedByOtherUser
        viewBinding.emptyMailSubHeader.visibility = if (sharedByOtherUser) View.GONE else View.VISIBLE
    }

    override fun showMessages(messages: List<Message>, unread: Boolean, fromSearch: Boolean)
    {
        controller?.showOnlyUnread = unread
        controller?.setData(messages)
        // The empty container shows only for an empty list, with texts chosen by tab and search;
        // the shimmer is hidden in every case.
        viewBinding.emptyMailsCl.visibility = if(messages.isEmpty()) View.VISIBLE else View.GONE
        if (messages.isEmpty())
        {

            showEmptyState(unread, fromSearch)
        }
        hideShimmer()
    }

    override fun showUnreadCount(unreadCount: Int?)
    {

        // Opens the move screen with the unread count and the queued messages; the result returns
        // under request code 2468.
        val intent = NewFolderActivity.createMoveIntent(requireContext(), unreadCount, messageToMove = pendingMessages)
        startActivityForResult(intent, 2468)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2468)
        {
            // The queue is cleared on every return, cancelled or not, so a later move starts
            // empty.
            pendingMessages.clear()
            if (resultCode == Activity.RESULT_OK)
            {
                presenter.reloadAll()
            }
        }
        // A successful return from the user picker opened by the top bar reloads everything.
        if (requestCode == 3019)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                presenter.reloadAll()
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)
    {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.inbox, menu)
        // The items are taken by position, so they depend on the filter and search items being
        // first and second in the inbox menu.
        filterMenuItem = menu.getItem(0)
        searchMenuItem = menu.getItem(1)

        val searchMenuListener = object : MenuItem.OnActionExpandListener
        {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean
            {
                Logger.debug("onMenuItemActionExpand")
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean
            {
                Logger.debug("onMenuItemActionCollapse")
                // Collapsing the search item is the point where search state and hidden bars are
                // reset.
                clearSearch()
                return true
            }
        }
        searchMenuItem?.setOnActionExpandListener(searchMenuListener)

        val searchView = searchMenuItem?.actionView as? SearchView
        setupSearchView(searchView)
        // Runs once the menu items exist, since the presenter's answer through showLoading toggles
        // them.
        presenter.setIsUserVerified()

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_mail_overview, container, false)
    }

    override fun onDestroy()
    {
        // Drops a pending debounced search so it cannot reach the presenter after the fragment is
        // destroyed.
        baseActivity?.handler?.removeCallbacks(searchRunnable)
        super.onDestroy()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean)
    {
        // Hiding resets the search fields and hides the tabs but, unlike clearSearch, leaves the
        // controller's query and the presenter untouched.
        if (hidden)
        {
            searchActive = false
            query = null
            setTabsVisible(false)
            getBaseActivityChecked()?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            ViewHelper.hideKeyboard(requireContext(), viewBinding.refreshSrl)
        }
        presenter.onHiddenChanged(hidden)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        if (item.itemId == R.id.inbox_folder)
        {
            startActivity(NewFolderActivity.createBaseIntent(requireContext()))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume()
    {
        super.onResume()
        // Each resume asks the presenter for a reload, including the return from an opened message
        // or folder screen.
        presenter.onReloadRequested()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Injection fills the lateinit fields, so it must come before any presenter or config use
        // below.
        cache.injectMailOverviewComponent(this)

        presenter.attachView(this)

        // The paging listener is reset before reloading so scrolling can request pages from the
        // start again.
        viewBinding.refreshSrl.setOnRefreshListener { refreshHandler?.reset(); presenter.reloadAll() }
        setupTabs()
        setupRecyclerView()
        setupUnverifiedBanner()

    }

    companion object
    {
    }
}
