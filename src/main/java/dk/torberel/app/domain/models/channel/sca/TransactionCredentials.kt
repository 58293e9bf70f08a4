/*
 * Identity and password sent with a transaction request; challenge and timestamp may be null.
 */
package dk.torberel.app.domain.models.channel.sca

data class TransactionCredentials(
        var identity: String,
        var password: String,
        var challenge: String?,
        var timestamp: String?
)
