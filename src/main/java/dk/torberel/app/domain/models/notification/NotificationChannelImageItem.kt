/*
 * Image entry whose caption text and URL may each be null.
 */
package dk.torberel.app.domain.models.notification

data class NotificationChannelImageItem(
    var text: String?,
    var url: String?
)
