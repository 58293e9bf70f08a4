/*
 * Notification subtype that pairs MessageData with the user id, notification id and nullable
 * expiry, all passed up to NotificationData.
 */
package dk.torberel.app.domain.models.notification

data class MessageNotification(
    var message: MessageData,
    override val userId: Int,
    override val notificationId: String,
    override val expireAt: String?
) : NotificationData(userId, notificationId, expireAt)
