/*
 * Lets the user turn push notifications on or off and saves that choice as a push-only settings
 * update. Registered in init as the interactor's output, it starts the request on an IO coroutine
 * and gets the result back through onSuccess or onError. pushEnabled and continueToApp are set by
 * view calls before the request and read when it runs or finishes.
 */
package dk.torberel.app.presentation.ui.login.components

import dk.torberel.app.domain.interactors.UpdateUserNotificationSettingsInteractor
import dk.torberel.app.domain.models.notification.NotificationSettings
import dk.torberel.app.domain.models.notification.NotificationType
import dk.nodes.arch.presentation.base.BasePresenterImpl
import app.state.AppStateManager
import app.state.UserSettingsManager

class ActivateNotificationsPresenter(private val appState: AppStateManager, private val userSettingsManager: UserSettingsManager, private val updateUserNotificationSettingsInteractor: UpdateUserNotificationSettingsInteractor) : BasePresenterImpl<ForgotPasswordDoneView>(), ActivateNotificationsView, UpdateUserNotificationSettingsInteractor.Output
{
    // Sent as the push flag. It changes only in showEnabledState, so showSuccess sends the last
    // value set, which is false at first.
    private var pushEnabled = false
    // Set through setShouldContinueToApp and read on both success and error to decide what the
    // view shows.
    private var continueToApp = true

    init {
        // This must happen before any run, or the interactor's callbacks would not reach this
        // presenter.
        updateUserNotificationSettingsInteractor.setOutput(this)
    }

    private fun continueToMainScreen()
    {
        setLoading(false)
        runOnView {
            if (continueToApp) {
                showProgress()
            } else {
                hideProgress()
            }
        }
    }

    private fun setLoading(isLoading: Boolean)
    {
        runOnView {
            setRetryVisible(isLoading)
        }
    }

    private fun markActivatePushShown()
    {
        // Does nothing when there is no state or no current user; otherwise it reads, flags and
        // saves that user's settings by id.
        appState.state?.currentUser?.let {
            val settings = userSettingsManager.get(it.id)
            settings.hasBeenShownActivatePush = true
            userSettingsManager.save(it.id, settings)
        }
    }

    private fun setNotificationSetting()
    {
        setLoading(true)
        launchIO {

            // Input is set before run so the request carries the current pushEnabled; only the push
            // flag varies, the other two settings are always false.
            updateUserNotificationSettingsInteractor.setInput(
                    UpdateUserNotificationSettingsInteractor.Input(
                            NotificationSettings(false, false, pushEnabled),
                            NotificationType.PUSH
                    )
            )

            updateUserNotificationSettingsInteractor.run()
        }
    }

    private fun showError()
    {
        setLoading(false)
        runOnView {
            showNotificationsEnabled(continueToApp)
        }
    }

    override fun onSuccess()
    {
        continueToMainScreen()

    }

    override fun showEnabledState(enabled: Boolean)
    {
        // Done before the request, so the prompt counts as shown even if the update fails.
        markActivatePushShown()

        // Must be assigned before setNotificationSetting, which reads it when building the input.
        pushEnabled = enabled
        setNotificationSetting()
    }

    override fun showSuccess()
    {
        setNotificationSetting()
    }

    override fun setShouldContinueToApp(continueToApp: Boolean)
    {
        this.continueToApp = continueToApp
    }

    // UpdateUserNotificationSettingsInteractor Outputs
    override fun onError()
    {
        showError()
    }

}
