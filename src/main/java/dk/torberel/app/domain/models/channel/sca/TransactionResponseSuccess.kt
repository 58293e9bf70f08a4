/*
 * Success part of a TransactionResponse, holding only the transaction id as a string.
 */
package dk.torberel.app.domain.models.channel.sca

data class TransactionResponseSuccess(
        var transactionId: String
)
