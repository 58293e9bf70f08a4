package app.notification

import android.os.Bundle
import dk.torberel.app.domain.models.notification.ChannelData
import dk.torberel.app.domain.models.notification.NotificationData

/**
 * Holds what a push notification or a campaign link asks the app to open. The take* reads are
 * one-shot: each returns the pending value and clears it.
 */
interface NotificationManager2 {

	fun setPayload(data: String)

	fun setChannelData(data: ChannelData)

	fun takeChannelData(): ChannelData?

	fun getUserId(): Int?

	fun hasNotification(): Boolean

	fun takePayload(): String?

	fun handleAction(bundle: Bundle?)

	fun takeNotification(): NotificationData?
}
