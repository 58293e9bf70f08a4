/*
 * Drives the home screen by loading channels and the latest messages, checking the notification
 * overview, and opening any pending notification or deeplink held by the notification manager.
 * Interactor results come back through the callback methods and reach the HomeView through
 * runOnView. The init block registers this presenter as listener and output before any load runs,
 * and each fetch sets its interactor inputs before launching the runs on IO. Two flags hold shared
 * state: notificationsEnabled follows the view's edit mode and is what isCached returns, and
 * hasNotificationItems drives the loading indicator.
 */
package dk.torberel.app.presentation.ui.home.screens

import app.notification.NotificationManager2
import app.state.AppStateManager
import dk.torberel.app.domain.interactors.channel.ChannelListInteractor
import dk.torberel.app.domain.interactors.channel.ChannelListInteractor.ChannelListCallback
import dk.torberel.app.domain.interactors.NotificationOverviewInteractor
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderType
import dk.torberel.app.domain.models.home.HomeContent
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.notification.ChannelNotification
import dk.torberel.app.domain.models.notification.MessageData
import dk.torberel.app.domain.models.notification.MessageNotification
import dk.torberel.app.domain.models.notification.NotificationChannelOverviewItem
import dk.torberel.app.domain.models.notification.NotificationOverviewItem
import dk.torberel.app.mail.domain.interactors.folder.FolderFlowInteractor
import dk.torberel.app.mail.domain.interactors.message.GetMessagesInteractor
import dk.torberel.app.mail.domain.interactors.message.MessageDetailsInteractor
import dk.nodes.arch.presentation.base.BasePresenterImpl
import java.util.Date

class HomePresenter(
	private val appState: AppStateManager,
	private val getChannelHomeContentInteractor: ChannelListInteractor,
	private val getMessagesInteractor: GetMessagesInteractor,
	private val openFolderInteractor: FolderFlowInteractor,
	private val notificationManager: NotificationManager2,
	private val openMessageInteractor: MessageDetailsInteractor,
	private val getNotificationsInteractor: NotificationOverviewInteractor
) : HomeScreenPresenter, BasePresenterImpl<HomeView>(), ChannelListCallback, GetMessagesInteractor.Output, NotificationOverviewInteractor.OverviewCallback
{
	// Changed only by onEditModeChanged and read by isCached.
	var notificationsEnabled = false
		private set
	// True when the last overview list was non-empty; updateNotificationIcon passes it to
	// setLoading.
	private var hasNotificationItems = false

	init
	{
		// Registering callbacks here, before onStart calls fetch, means the first results already
		// reach this presenter.
		this.getChannelHomeContentInteractor.setListener(this)
		this.getMessagesInteractor.output = this
		this.getNotificationsInteractor.loadOverview(this)
	}

	override fun isCached(): Boolean {
		return notificationsEnabled
	}

	private fun fetch(cached: Boolean)
	{
		// The input is set here and used later by run() inside launchIO, so it must be set before
		// the launch.
		this.getChannelHomeContentInteractor.loadChannels(ChannelListInteractor.ChannelListInput(cached, true))

		// An otherwise empty Folder of type LATEST selects the latest messages for the home list.
		val folder = Folder(type = FolderType.LATEST)
		getMessagesInteractor.input = GetMessagesInteractor.Input(cached, folder)

		// Both runs share one IO coroutine, so the channel load starts only after the message load
		// has returned.
		launchIO {
			getMessagesInteractor.run()
			getChannelHomeContentInteractor.run()
		}
	}

	override fun onChannelWithContent(channel: Channel, content: HomeContent) {
		runOnView { view ->
			content.control?.let { view.showControl(channel, it) }
		}
	}

	override fun onChannelPinned(channel: Channel) {
		runOnView { view ->
			view.updateChannelTitle(channel, Translation.home.noContentText)
		}
	}

	override fun onChannelLoaded(channel: Channel)
	{
		runOnView { view ->
			view.updateChannelTitle(channel, Translation.home.errorContentFetch)
		}
	}

	override fun onChannelsLoaded(channels: List<Channel>)
	{
		runOnView { view ->
			view.setRefreshing(false)
			view.showChannels(channels)
		}
	}

	override fun onChannelsEmpty()
	{
		runOnView { view ->
			view.showEmptyState()
		}
	}

	override fun onMessagesLoaded(messages: List<Message>)
	{
		runOnView { view ->
			view.hideKeyboard()
			view.setEditMode(false)
			// The verified flag falls back to false when there is no app state or no current user.
			view.showMessages(messages, appState.state?.currentUser?.verified ?: false)
		}
	}

	override fun onEditModeChanged(editMode: Boolean)
	{
		// Unrelated to notification settings: this just stores the view's edit mode so that
		// isCached can return it.
		this.notificationsEnabled = editMode
	}

	override fun onOverviewLoaded(data: List<NotificationOverviewItem>) {
		// An empty overview clears the flag, so the view gets setLoading(false).
		hasNotificationItems = data.isNotEmpty()
		updateNotificationIcon()
	}

	override fun onRefresh()
	{
		// Refresh does not call fetch; it reloads the overview and then handles a pending
		// notification and a pending deeplink.
		fetchNotificationList()
		this.openNotification()
		this.openDeeplink()
	}

	override fun onStart() {
		fetch(false)
	}

	private fun fetchNotificationList()
	{
		launchIO { getNotificationsInteractor.run() }
	}

	private fun openDeeplink()
	{
		val channelData = notificationManager.takeChannelData()
		val textDeeplink = notificationManager.takePayload()

		// Both values are taken before either is shown, and the two checks are independent, so
		// channel data and a text deeplink can both be shown in one refresh.
		if(channelData != null)
		{
			runOnView { view ->
				view.showChannelData(channelData)
			}
		}

		if(textDeeplink != null)
		{
			runOnView { view ->
				view.showTextDeeplink(textDeeplink)
			}
		}
	}

	private fun openMessageNotification(data: MessageData)
	{
		launchIO {
			// Only id and folderId come from the notification; the remaining fields are filled
			// with an empty string, the current time and false. A pushed message opens embedded.
			openMessageInteractor.setInput(MessageDetailsInteractor.Input(Message(data.id, "", Date(), false, folderId = data.folderId), embedded = true))
			// This runs in its own coroutine, so the message opens asynchronously after
			// openNotification returns.
			openMessageInteractor.run()
		}
	}

	private fun openNotification()
	{
		val notification = notificationManager.takeNotification()
		if(notification != null)
		{
			// Only notifications addressed to the signed-in user are opened
			if (notification.userId == appState.state?.currentUser?.id)
			{
				// A channel notification is shown as an overview item; a missing channel reference
				// becomes an empty string.
				if (notification is ChannelNotification)
				{
					runOnView { view ->
						view.showNotification(
							NotificationOverviewItem(
								notification.notificationId,
								channel = NotificationChannelOverviewItem(
									notification.channel.id,
									notification.channel.reference ?: ""
								)
							)
						)
					}
				}
				else if(notification is MessageNotification)
				{
					openMessageNotification(notification.message)
				}
			}
			else
			{
				// A notification for a different user is not opened; the view shows a dialog
				// instead.
				runOnView { view ->
					view.showDialog()
				}
			}
		}
	}

	// Public so that it can also be called from outside; onOverviewLoaded calls it after updating
	// the flag.
	fun updateNotificationIcon()
	{
		runOnView { view ->
			view.setLoading(hasNotificationItems)
		}
	}

	// The channel list, the messages and the notification overview all report here.
	override fun onError(error: ViewError)
	{
		// Errors reset the view the same way a message load does, by hiding the keyboard and
		// leaving edit mode.
		runOnView { view ->
			view.hideKeyboard()
			view.setEditMode(false)
			view.showError(error)
		}
	}

}
