/*
 * Holds an optional payment reference, action and ChannelSca value.
 */
package dk.torberel.app.domain.models.channel

data class ChannelPayment (
    var reference: String?,
    var action: String?,
    var sca: ChannelSca?
)
