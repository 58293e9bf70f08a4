/*
 * Holds a channel's numeric id and an optional, nullable reference string.
 */
package dk.torberel.app.domain.models.notification

data class ChannelData(
    var id: Int,
    var reference: String?
)
