/*
 * Display-ready notification record: the string fields default to empty, while the image and the
 * expire and received dates default to null. Only channel must be supplied.
 */
package dk.torberel.app.domain.models.notification

import java.util.Date

data class NotificationOverviewItem(
    var id : String = "",
    var action: String = "",
    var title: String = "",
    var body: String = "",
    var image: NotificationChannelImageItem? = null,
    var channel: NotificationChannelOverviewItem,
    var expire: Date? = null,
    var received: Date? = null
)
