/*
 * Marks whether a channel is pinned; it is unpinned by default.
 */
package dk.torberel.app.domain.models.channel

data class ChannelFlags (
    var pinned: Boolean = false
)
