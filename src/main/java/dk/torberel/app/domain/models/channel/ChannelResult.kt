/*
 * The three outcomes a channel payment response can report.
 */
package dk.torberel.app.domain.models.channel

enum class ChannelResult {
    SUCCESS,
    ERROR,
    CANCELLED
}
