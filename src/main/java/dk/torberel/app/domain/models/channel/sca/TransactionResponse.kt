/*
 * Reply to a transaction request: a reference, a success flag, and nullable success or error
 * details.
 */
package dk.torberel.app.domain.models.channel.sca

data class TransactionResponse(
        var reference: String,
        var resultSuccess: Boolean,
        var sca: TransactionResponseSuccess?,
        var error: TransactionResponseError?
)
