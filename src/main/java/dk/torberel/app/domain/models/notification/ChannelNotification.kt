/*
 * Notification subtype that pairs ChannelData with the user id, notification id and nullable
 * expiry, all passed up to NotificationData.
 */
package dk.torberel.app.domain.models.notification

data class ChannelNotification(
    var channel: ChannelData,
    override val userId: Int,
    override val notificationId: String,
    override val expireAt: String?
) : NotificationData(userId, notificationId, expireAt)
