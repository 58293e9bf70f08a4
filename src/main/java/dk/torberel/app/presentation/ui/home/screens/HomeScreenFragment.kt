package dk.torberel.app.presentation.ui.home.screens

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.extensions.IntentBuilder
import app.extensions.hideKeyboard
import app.state.TorberelFormatter
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.home.Control
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.notification.ChannelData
import dk.torberel.app.domain.models.notification.NotificationOverviewItem
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.WebViewActivity
import dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentActivity
import dk.torberel.app.presentation.ui.home.components.channelcontrol.ChannelControlFragment
import dk.torberel.app.presentation.ui.home.components.channelcontrol.ChannelsEvent
import dk.torberel.app.presentation.ui.home.components.survey.UserSurveyFragment
import dk.torberel.app.presentation.ui.mail.message.screens.opening.MessageOpeningActivity
import dk.torberel.app.presentation.ui.notificationcenter.screens.NotificationCenterActivity
import org.greenrobot.eventbus.EventBus
import sv.torberel.activities.R
import javax.inject.Inject

/**
 * The Home tab: the channels row and the latest messages from HomePresenter, with the survey button
 * and the channel cards (ChannelControlFragment) below. Pull to refresh reloads all of them.
 */
class HomeScreenFragment : BaseFragment(), HomeView
{
    @Inject
    lateinit var presenter: HomeScreenPresenter

    @Inject
    lateinit var torberelFormatter: TorberelFormatter

    // A channel opens its content, as Home's channel cards open theirs.
    private val channelAdapter = ChannelAdapter { channel ->
        IntentBuilder(requireContext()).target(ChannelContentActivity::class.java).extra("openDirectly", true).extra(Channel::class.java.simpleName, channel).start()
    }
    private var messageAdapter: MessageAdapter? = null

    // Hosted in this screen's containers through the activity's fragment manager.
    private val userSurvey = UserSurveyFragment()
    private val channelControl = ChannelControlFragment()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_home_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        cache.injectHomeScreenComponent(this)

        // A message opens through its opening checks, as the Mail tab's rows open one.
        messageAdapter = MessageAdapter(torberelFormatter) { message ->
            IntentBuilder(requireContext()).target(MessageOpeningActivity::class.java).extra(Message::class.java.simpleName, message).start()
        }
        view.findViewById<RecyclerView>(ViewIds.homeChannelsRv).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = channelAdapter
        }
        view.findViewById<RecyclerView>(ViewIds.homeMessagesRv).adapter = messageAdapter
        view.findViewById<SwipeRefreshLayout>(ViewIds.refreshSrl).setOnRefreshListener {
            presenter.onStart()
            presenter.onRefresh()
            EventBus.getDefault().post(ChannelsEvent())
            userSurvey.refreshSurvey()
        }

        view.findViewById<View>(ViewIds.notificationsBtn).setOnClickListener {
            startActivity(NotificationCenterActivity.createIntent(requireContext()))
        }

        replaceFragment(ViewIds.userSurveyFl, userSurvey, false)
        replaceFragment(ViewIds.channelControlFl, channelControl, false)

        presenter.attachView(this)
    }

    override fun onResume()
    {
        super.onResume()
        // A pending notification or deeplink is opened each time Home comes back.
        presenter.onRefresh()
        // When the tab is selected in place, this screen resumes before the survey it hosts is made.
        if (userSurvey.view != null) userSurvey.refreshSurvey()
    }

    // The notification bell, shown while the notification center has notifications; it opens the center.
    override fun setLoading(isLoading: Boolean)
    {
        requireView().findViewById<View>(ViewIds.notificationsBtn).visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun showChannels(channels: List<Channel>)
    {
        requireView().findViewById<View>(ViewIds.homeChannelsRv).visibility = View.VISIBLE
        channelAdapter.setChannels(channels)
    }

    // A push's channel opens as a notification's does in the notification center.
    override fun showChannelData(data: ChannelData)
    {
        baseActivity?.let { IntentBuilder(it) }?.target(ChannelContentActivity::class.java)?.extra("openFromNotification", true)
            ?.extra("notificationItemId", data.id)?.extra("notificationReference", data.reference)?.start()
    }

    override fun setRefreshing(refreshing: Boolean)
    {
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.refreshSrl).isRefreshing = refreshing
    }

    override fun showMessages(msgs: List<Message>, updateExisting: Boolean)
    {
        messageAdapter?.setMessages(msgs)
    }

    // Opens the notification's channel content (ChannelContentActivity).
    override fun showNotification(notification: NotificationOverviewItem)
    {
        baseActivity?.let { IntentBuilder(it) }?.target(ChannelContentActivity::class.java)?.extra("openFromNotification", true)
            ?.extra("notificationItemId", notification.channel.id)?.extra("notificationReference", notification.channel.reference)
            ?.extra("notificationId", notification.id)?.start()
    }

    override fun showError(title: String)
    {
        showToast(title, false)
    }

    override fun showEmptyState()
    {
        requireView().findViewById<View>(ViewIds.homeChannelsRv).visibility = View.GONE
    }

    // Home has no edit mode of its own.
    override fun setEditMode(isEditMode: Boolean)
    {
    }

    override fun hideKeyboard()
    {
        requireView().hideKeyboard()
    }

    override fun showControl(channel: Channel, control: Control)
    {
        channelControl.showControl(channel, control)
    }

    override fun updateChannelTitle(channel: Channel, buttonText: String)
    {
        channelControl.updateChannelTitle(channel, buttonText)
    }

    // A notification for another user: no text for it exists, so nothing is shown.
    override fun showDialog()
    {
    }

    override fun showTextDeeplink(url: String)
    {
        startActivity(Intent(requireContext(), WebViewActivity::class.java).putExtra("url", url))
    }
}
