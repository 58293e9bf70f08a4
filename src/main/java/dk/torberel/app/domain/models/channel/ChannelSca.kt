package dk.torberel.app.domain.models.channel

/**
 * The strong customer authentication part of a channel payment: data is what gets signed,
 * message is shown to the user.
 */
data class ChannelSca(
    var data: String? = null,
    var message: String? = null
)
