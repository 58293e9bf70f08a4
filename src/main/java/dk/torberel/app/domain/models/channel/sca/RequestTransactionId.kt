package dk.torberel.app.domain.models.channel.sca

/**
 * Only credentials and ticket may be null; data and referenceId are required.
 */
data class RequestTransactionId(
        var credentials: TransactionCredentials?,
        var ticket: String?,
        var data: String,
        var referenceId: String
)
