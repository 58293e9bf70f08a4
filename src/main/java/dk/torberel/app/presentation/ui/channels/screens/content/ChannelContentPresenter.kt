/*
 * Loads a channel by id and steers the attached view to an install action, a channel-type screen
 * or an empty state. showResult stores the notification and reference data, removes the
 * notification for types 1 to 3 and runs the interactor in the background. The result comes back
 * through onChannelLoaded or onError. Those callbacks use the stored data and then clear it. While
 * a view is attached, the presenter also listens on the default EventBus and closes the screen on
 * a settings event.
 */
package dk.torberel.app.presentation.ui.channels.screens.content

import app.extensions.toChannelType
import dk.torberel.app.domain.interactors.channel.ChannelSingleInteractor
import dk.torberel.app.domain.interactors.channel.DeleteNotificationInteractor
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.presentation.ui.channels.components.settings.ChannelSettingsNamespace
import dk.torberel.app.util.SourceType
import dk.nodes.arch.presentation.base.BasePresenterImpl
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChannelContentPresenter : BasePresenterImpl<ChannelContentView>, ChannelContentPresenterContract, ChannelSingleInteractor.Callback {

    private val getChannelInteractor: ChannelSingleInteractor
    private val deleteNotificationInteractor: DeleteNotificationInteractor

    /**
     * Holds the arguments of the latest showResult until onChannelLoaded uses them, because the
     * callback receives only the Channel. A second showResult before the load finishes overwrites
     * them.
     */
    private var pendingNotificationId: String? = null
    private var pendingReferenceData: String? = null

    constructor(
        getChannelInteractor: ChannelSingleInteractor,
        deleteNotificationInteractor: DeleteNotificationInteractor
    ) {
        this.getChannelInteractor = getChannelInteractor
        this.deleteNotificationInteractor = deleteNotificationInteractor
        // Registered in the constructor so that the result of every later execute reaches
        // onChannelLoaded or onError on this presenter.
        this.getChannelInteractor.setListener(this)
    }

    private fun deleteNotificationForType(type: Int, notificationId: String?) {
        // Only channel types 1 to 3 remove the notification
        if (type == 1 || type == 2 || type == 3) {
            deleteNotification(notificationId)
        }
    }

    private fun deleteNotification(notificationId: String?) {
        launchIO {
            // A null id ends the coroutine before the interactor is touched. Otherwise the input
            // is set first and then execute runs.
            notificationId ?: return@launchIO

            deleteNotificationInteractor.setInput(
                DeleteNotificationInteractor.Input(
                    notificationId = notificationId
                )
            )

            deleteNotificationInteractor.execute()
        }
    }

    private fun installChannel(channel: Channel, notificationId: String?, referenceData: String?) {
        // Reached only for channels whose installed flag is false, so the view offers an action
        // with the stored data instead of opening the channel.
        runOnView {
            showChannelAction(
                channel = channel,
                notificationId = notificationId,
                referenceData = referenceData
            )
        }
    }

    private fun openChannel(channel: Channel, notificationId: String?, referenceData: String?) {
        // Buttons are enabled only for the Channel type; Storebox and Ekey disable them. Any other
        // type falls through to the empty state.
        when(channel.toChannelType()) {
            SourceType.Storebox -> {
                runOnView {
                    setButtonsEnabled(enabled = false)
                    showChannelDetails(
                        channel = channel,
                        referenceData = referenceData
                    )
                }
            }
            SourceType.Channel -> {
                runOnView {
                    setButtonsEnabled(enabled = true)
                    showChannelPrompt(
                        channel = channel,
                        notificationId = notificationId,
                        referenceData = referenceData
                    )
                }
            }
            SourceType.Ekey -> {
                runOnView {
                    setButtonsEnabled(enabled = false)
                    showLoading()
                }
            }
            else -> {
                showError()
            }
        }
    }

    private fun showError() {
        runOnView {
            showEmptyState()
        }
    }

    override fun showResult(channelId: Int, notificationId: String?, referenceData: String?) {
        // The values are saved before the load is launched because onChannelLoaded has no other
        // way to get them.
        pendingNotificationId = notificationId
        pendingReferenceData = referenceData

        deleteNotificationForType(channelId, notificationId)
        launchIO {
            getChannelInteractor.loadChannel(
                ChannelSingleInteractor.Input(
                    channelId
                )
            )
            getChannelInteractor.execute()
        }
    }

    override fun onError(error: ViewError) {
        showError()
    }

    override fun onChannelLoaded(channel: Channel) {
        if (channel.installed) {
            openChannel(
                channel = channel,
                notificationId = pendingNotificationId,
                referenceData = pendingReferenceData
            )
        } else {
            installChannel(
                channel = channel,
                notificationId = pendingNotificationId,
                referenceData = pendingReferenceData
            )
        }
        // Clearing makes a later callback without a new showResult see null instead of stale data,
        // for example a repeated onChannelLoaded.
        pendingNotificationId = null
        pendingReferenceData = null
    }

    override fun attachView(view: ChannelContentView) {
        super.attachView(view)
        // Subscribe only while a view is attached, paired with the unregister in detachView.
        EventBus.getDefault().register(this)
    }

    /**
     * With ThreadMode.MAIN the event arrives on the main thread. Any ChannelSettingsNamespace
     * event closes the screen, whatever it contains.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChannelSettingsNamespace) {
        runOnView {
            finish()
        }
    }

    override fun detachView() {
        // Unregistering before super.detachView stops events from arriving once the view is gone.
        EventBus.getDefault().unregister(this)
        super.detachView()
    }

    /**
     * Opens a channel the caller already holds. It skips loading, notification removal and the
     * installed check, and passes null data, so a Channel-type prompt gets no notification or
     * reference data.
     */
    override fun showChannel(channel: Channel) {
        openChannel(
            channel = channel,
            notificationId = null,
            referenceData = null
        )
    }

}
