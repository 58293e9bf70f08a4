/*
 * Sends the user's notification setting for the channel named in the input and reports the outcome
 * to the Output. Push needs the stored Firebase registration id. When that id is blank, the token
 * interactor runs instead, and its callback, which is this class registered in `init`, retries the
 * push update if it reports authenticated success and otherwise reports an error. Email and SMS
 * share one request carrying both flags. A missing input or any thrown error becomes `onError`.
 */
package dk.torberel.app.domain.interactors

import app.api.ApiService
import app.delegates.WeakDelegate
import app.state.PrefManager
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.notification.NotificationType
import dk.torberel.app.domain.models.notification.UpdateNotificationRequest
import dk.torberel.app.domain.models.notification.UpdatePushNotificationRequest
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UpdateUserNotificationSettingsInteractorImpl(
    executor: dk.nodes.arch.domain.executor.Executor,
    private val api: ApiService,
    private val prefManager: PrefManager,
    private val refreshFirebaseTokenInteractor: PasswordInteractor) :  dk.nodes.arch.domain.interactor.BaseInteractor(executor), UpdateUserNotificationSettingsInteractor, PasswordInteractor.PasswordCallback
{
    private val outputDelegate = WeakDelegate<UpdateUserNotificationSettingsInteractor.Output?>()
    private val output: UpdateUserNotificationSettingsInteractor.Output? by outputDelegate

    init
    {
        // Hands this callback to the token interactor, whose results arrive in
        // onSuccess and onError.
        refreshFirebaseTokenInteractor.changePassword(this)
    }

    private var input: UpdateUserNotificationSettingsInteractor.Input? = null

    override fun setInput(input: UpdateUserNotificationSettingsInteractor.Input)
    {
        this.input = input
    }

    override fun setOutput(output: UpdateUserNotificationSettingsInteractor.Output)
    {
        // The delegate is set directly because output is a read-only val backed by
        // `outputDelegate`.
        outputDelegate.setValue(this, this::output, output)
    }

    override suspend fun execute()
    {
        try {
            // `also` returns the input itself, so the elvis branch runs only when no input was
            // set, not when an update fails.
            input?.also {
                // Only the chosen channel's request is sent. For example, type EMAIL sends
                // `emailEnabled` and `smsEnabled` and ignores `pushEnabled`.
                when(it.type) {
                    NotificationType.PUSH -> updatePushNotifications(it.data.pushEnabled)
                    NotificationType.EMAIL, NotificationType.SMS -> updateUserNotifications(it.data.emailEnabled, it.data.smsEnabled)
                }
            } ?: output?.onError()
        } catch (e: Throwable) {
            output?.onError()
        }
    }

    private suspend fun updatePushNotifications(pushEnabled: Boolean)
    {
        // A null preference is treated the same as an empty one.
        val firebaseId = prefManager.getString("firebaseregistrationid", "")?:""

        // no registration id yet: refresh the firebase token, onSuccess continues the update
        if(firebaseId.isBlank())
        {
            refreshFirebaseTokenInteractor.run()
            return
        }

        val response = api.updatePushNotifications(UpdatePushNotificationRequest(pushEnabled, firebaseId))

        if(response.isSuccessful)
        {
            output?.onSuccess()
        }
        else
        {
            output?.onError()
        }
    }

    private suspend fun updateUserNotifications(emailEnabled: Boolean, smsEnabled: Boolean)
    {
        val response = api.updateNotifications(UpdateNotificationRequest(emailEnabled, smsEnabled))

        if(response.isSuccessful)
        {
            output?.onSuccess()
        }
        else
        {
            output?.onError()
        }
    }
    override fun onError(error: ViewError)
    {
        output?.onError()
    }

    override fun onSuccess(authenticated: Boolean)
    {
        // This is read when the callback arrives, so a `setInput` call made in the meantime
        // changes what is sent.
        val pushSetting = input?.data?.pushEnabled

        // retry the push update once the firebase token has been refreshed
        if(authenticated && pushSetting != null) GlobalScope.launch {
            try {
                updatePushNotifications(pushSetting)
            } catch (e: Throwable) {
                output?.onError()
            }
        }
        else
        {
            output?.onError()
        }
    }
}
