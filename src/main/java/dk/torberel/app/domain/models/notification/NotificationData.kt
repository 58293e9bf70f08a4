/*
 * Sealed base that ChannelNotification and MessageNotification extend, each overriding all three
 * properties with its own constructor values.
 */
package dk.torberel.app.domain.models.notification

sealed class NotificationData(
    open val userId: Int,
    open val notificationId: String,
    open val expireAt: String?
)
