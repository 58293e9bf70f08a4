/*
 * Lets the user search channels: text that is typed or submitted flows through a trimmed,
 * de-duplicated and debounced pipeline into presenter.showQuery, and showChannels, setLoading and
 * showChannelDetail show what comes back. onCreate injects the presenter, wires up the result list
 * and the search toolbar, attaches the view, and then passes the showOnlyInstalled extra to
 * setSearching. The query flow runs in lifecycleScope, so it ends with the activity, and its
 * awaitClose removes the SearchView listener. A tap on a result goes to presenter.showChannel.
 */
package dk.torberel.app.presentation.ui.channels.screens.search

import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentActivity
import app.extensions.IntentBuilder
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import sv.torberel.activities.R

class ChannelSearchActivity : BaseActivity(), ChannelSearchView {

    @Inject
    lateinit var presenter: ChannelSearchPresenterContract

    private val channelAdapter = ChannelSearchAdapter()

    companion object

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(ViewIds.searchResultsRv)?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(ViewIds.searchResultsRv)?.adapter = channelAdapter

        // Setup listener for item click
        channelAdapter.onItemClickListener = { channel -> presenter.showChannel(channel) }
    }

    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    private fun setupTopbar() {
        findViewById<Toolbar>(ViewIds.searchTb)?.setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
        findViewById<Toolbar>(ViewIds.searchTb)?.setNavigationOnClickListener {
            finish()
        }

        // Written by the query listener. The debounce lambda reads it for each query, so a submit
        // is not delayed.
        var wasQuery = false
        // Setup listener for query events
        callbackFlow {
            findViewById<SearchView>(ViewIds.searchSv)?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String): Boolean {
                    wasQuery = false
                    trySend(newText)
                    return true
                }

                override fun onQueryTextSubmit(query: String): Boolean {
                    wasQuery = true
                    trySend(query)
                    // Returning false keeps the SearchView's default submit handling, while change
                    // events return true and count as handled.
                    return false
                }
            })
            awaitClose {
                findViewById<SearchView>(ViewIds.searchSv)?.setOnQueryTextListener(null)
            }
        }.map { it.trim() }
            .distinctUntilChanged()
            .debounce { if (wasQuery) 0L else 500L }
            .mapLatest { presenter.showQuery(it) }
            .launchIn(lifecycleScope)
    }

    override fun showChannels(channels: List<Channel>) {
        channelAdapter.setChannels(channels)
        // Once results arrive, loading ends, and the empty label shows only when the list has no
        // channels.
        setLoading(false)
        findViewById<TextView>(ViewIds.emptyTv)?.isVisible = channels.isEmpty()
    }

    override fun showChannelDetail(channel: Channel) {
        // The channel goes to ChannelContentActivity as an extra keyed by Channel's simple class
        // name.
        IntentBuilder(this)
            .target(ChannelContentActivity::class.java)
            .extra(Channel::class.java.simpleName, channel)
            .start()
    }

    override fun setLoading(loading: Boolean) {
        findViewById<ProgressBar>(ViewIds.progressPb)?.isVisible = loading
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_channel_search)
        component.injectChannelSearchActivity(this)

        setupRecyclerView()
        setupTopbar()

        presenter.attachView(this)

        // If the extra or the whole extras bundle is missing, the value is false, so by default
        // the search field takes focus.
        val showOnlyInstalled = intent.extras?.getBoolean("showOnlyInstalled") ?: false
        presenter.setSearching(showOnlyInstalled)
        if (!showOnlyInstalled) {
            findViewById<SearchView>(ViewIds.searchSv)?.requestFocus()
        }
    }
}
