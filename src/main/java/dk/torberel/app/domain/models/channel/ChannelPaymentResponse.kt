package dk.torberel.app.domain.models.channel

/**
 * The outcome of a channel payment, handed back to the channel's content; error is set only when
 * there is one.
 */
data class ChannelPaymentResponse(
    var reference: String,
    var result: ChannelResult,
    var error: ChannelErrorResponse?
)
