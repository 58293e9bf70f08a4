/*
 * Channel id with a reference that defaults to an empty string instead of null.
 */
package dk.torberel.app.domain.models.notification

data class NotificationChannelOverviewItem(
    var id: Int,
    var reference: String = ""
)
