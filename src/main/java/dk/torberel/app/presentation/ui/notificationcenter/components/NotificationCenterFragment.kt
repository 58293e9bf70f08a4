/*
 * Notification center screen. The fragment registers itself as the presenter's view, asks it to
 * load notifications on every resume and on pull-to-refresh, and gets results back through
 * setLoading and showNotifications. Tapping a row opens ChannelContentActivity with extras that
 * identify the notification and its channel. A new adapter is created for each view.
 */
package dk.torberel.app.presentation.ui.notificationcenter.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.notification.NotificationOverviewItem
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentActivity
import dk.torberel.app.presentation.ui.profile.components.notification.NotificationCenterActions
import dk.torberel.app.presentation.ui.profile.components.notification.NotificationCenterView
import app.extensions.IntentBuilder
import app.state.TorberelFormatter
import javax.inject.Inject
import sv.torberel.activities.R

class NotificationCenterFragment : BaseFragment(), NotificationCenterView {
    @Inject
    lateinit var presenter : NotificationCenterActions
    @Inject
    lateinit var formatter: TorberelFormatter
    /**
     * Null until onViewCreated, so the adapter calls made with ?. do nothing before then.
     */
    private var adapter: NotificationAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_notificationcenter_overview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before attachView, because presenter is lateinit and throws if read first.
        cache.inject(this)
        presenter.attachView(this)

        // Created again for each new view, so a recreated RecyclerView never gets the previous
        // view's adapter.
        adapter = NotificationAdapter(formatter)
        setupRecyclerView()

        view.findViewById<SwipeRefreshLayout>(ViewIds.notificationCenterRefreshSrl).setOnRefreshListener {
            presenter.loadNotifications()
        }
    }

    private fun setupRecyclerView() {
        val recyclerView : RecyclerView = requireView().findViewById(ViewIds.notifcationsRv)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        // If there is no base activity, the safe-call chain stops and no screen is opened.
        // Otherwise the intent carries openFromNotification=true, the channel id and reference,
        // and the notification id.
        adapter?.onItemClickListener = {
            baseActivity?.let { activity -> IntentBuilder(activity) }?.target(ChannelContentActivity::class.java)?.extra("openFromNotification", true)?.extra("notificationItemId", it.channel.id)?.extra("notificationReference", it.channel.reference)?.extra("notificationId", it.id)?.start()

        }
    }

    override fun onDestroyView() {
        // Detaches while the view still exists, before the base teardown runs.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun setLoading(loading: Boolean) {
        // requireView throws when there is no view, so this should only be called between
        // onViewCreated and onDestroyView. The full-screen progress overlay and the swipe spinner
        // follow the same flag.
        requireView().findViewById<FrameLayout>(ViewIds.notifcationsProgressFl).visibility = if(loading) View.VISIBLE else View.GONE
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.notificationCenterRefreshSrl).isRefreshing = loading
    }

    override fun showNotifications(data: List<NotificationOverviewItem>) {
        // Delivering data also ends the loading state, so the presenter does not need a separate
        // setLoading(false) call.
        setLoading(false)
        adapter?.setItems(data)
        // An empty list shows the empty-state layout in place of rows.
        requireView().findViewById<LinearLayout>(ViewIds.emptyLl).visibility = if(data.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        // Runs on every resume, including the first display, after onViewCreated has attached the
        // presenter.
        presenter.loadNotifications()
        super.onResume()
    }
}
