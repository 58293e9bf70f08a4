/*
 * Numeric code and text description carried as the error part of a TransactionResponse.
 */
package dk.torberel.app.domain.models.channel.sca

data class TransactionResponseError(
        var code: Int,
        var description: String
)
