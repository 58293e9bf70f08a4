/*
 * Holds an optional error code and description for a failed channel request.
 */
package dk.torberel.app.domain.models.channel

data class ChannelErrorResponse (
        var code: String?,
        var description: String?
)
