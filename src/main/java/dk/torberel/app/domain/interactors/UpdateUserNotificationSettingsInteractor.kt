/*
 * Contract for updating one notification channel's setting. Callers set Input and Output before
 * running and hear back through `onSuccess` or `onError`, which carry no detail.
 */
package dk.torberel.app.domain.interactors

import dk.torberel.app.domain.models.notification.NotificationSettings
import dk.torberel.app.domain.models.notification.NotificationType
import dk.nodes.arch.domain.interactor.Interactor

interface UpdateUserNotificationSettingsInteractor: Interactor
{
    fun setInput(input: Input)
    fun setOutput(output: Output)

    data class Input(val data: NotificationSettings, val type: NotificationType)

    interface Output
    {
        fun onSuccess()
        fun onError()
    }
}
