package dk.torberel.app.domain.models.channel.sca

import com.google.gson.annotations.SerializedName

/**
 * Only transactionCredentials and ticket may be null; data and referenceId are required.
 */
data class RequestTransactionId(
        @SerializedName("credentials")
        var transactionCredentials: TransactionCredentials?,
        var ticket: String?,
        var data: String,
        var referenceId: String
)
