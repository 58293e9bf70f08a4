/*
 * Loads the user's notification settings and submits changed ones, through two interactors that
 * report back to this presenter as callback and output. Attaching a view starts a load on an IO
 * coroutine, and onSettingsLoaded hands the result to the view. toggleSettings sends the changed
 * settings and type for update, and onSuccess or an error callback closes that round. Both paths
 * store the latest settings in currentSettings and then check whether every channel is off.
 */
package dk.torberel.app.presentation.ui.profile.components.notification

import dk.torberel.app.domain.interactors.NotificationSettingsInteractor
import dk.torberel.app.domain.interactors.UpdateUserNotificationSettingsInteractor
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.notification.NotificationSettings
import dk.torberel.app.domain.models.notification.NotificationType
import dk.nodes.arch.presentation.base.BasePresenterImpl

class NotificationSettingsPresenter(private val getUserNotifcationSettingsInteractor: NotificationSettingsInteractor, private val updateUserNotificationSettingsInteractor: UpdateUserNotificationSettingsInteractor) : BasePresenterImpl<NotificationSettingsView>(), NotificationSettingsActions, NotificationSettingsInteractor.SettingsCallback, UpdateUserNotificationSettingsInteractor.Output
{

    // The last settings either loaded or submitted by toggleSettings. While null, the
    // all-channels-off check does nothing.
    private var currentSettings: NotificationSettings? = null

    init {
        // Registering in init means the callbacks are wired before attachView can start the first
        // load.
        getUserNotifcationSettingsInteractor.loadSettings(this)
        updateUserNotificationSettingsInteractor.setOutput(this)
    }

    override fun attachView(view: NotificationSettingsView)
    {
        super.attachView(view)
        // Each attach starts a fresh load, so reattaching a view fetches the settings again.
        getUserNotificationSettings()
    }

    override fun onError()
    {
        setLoading(false)
        runOnView { view ->
            view.showSaveSuccess()
        }
    }

    // Every channel switched off: let the view tell the user no notifications will be sent
    private fun checkIfNoNotificationDialogShouldBeShown() {
        // Copied to a local val because smart casts don't apply to a mutable property.
        val currentSettingsData = currentSettings
        if (currentSettingsData != null) {
            // The view is only told when all three are false. For example, sms off, email off and
            // push on shows nothing.
            if (
                !currentSettingsData.smsEnabled
                && !currentSettingsData.emailEnabled
                && !currentSettingsData.pushEnabled
            ) {
                runOnView { view ->
                    view.showError()
                }
            }
        }

    }

    private fun getUserNotificationSettings()
    {
        setLoading(true)
        // The results come back later through onSettingsLoaded or onError.
        launchIO {
            getUserNotifcationSettingsInteractor.execute()
        }
    }

    private fun setLoading(isLoading: Boolean) {
        runOnView { view ->
            view.setSwitchEnabled(isLoading)
        }
    }

    override fun onSuccess() {
        setLoading(false)
        checkIfNoNotificationDialogShouldBeShown()
    }

    override fun onSettingsLoaded(data: NotificationSettings)
    {
        setLoading(false)
        // Stored before the check, because the check reads currentSettings.
        currentSettings = data
        checkIfNoNotificationDialogShouldBeShown()
        runOnView { view ->
            view.showSettings(data)
        }
    }

    override fun toggleSettings(data: NotificationSettings, type: NotificationType)
    {
        setLoading(true)
        // Stored before the update runs, so onSuccess checks the submitted settings rather than
        // the earlier loaded ones.
        currentSettings = data
        launchIO {
            // The input is set before execute in the same block, so the update uses this toggle's
            // data and type.
            updateUserNotificationSettingsInteractor.setInput(UpdateUserNotificationSettingsInteractor.Input(data, type))
            updateUserNotificationSettingsInteractor.execute()
        }
    }

    /**
     * When loading the settings fails, reset the view
     *
     * @param error The `ViewError` that occurred
     *
     */
    override fun onError(error: ViewError)
    {
        setLoading(false)
        runOnView { view ->
            view.hideLoading()
        }
    }

}
