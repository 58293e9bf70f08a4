/*
 * Fixed callback URLs for the success, failure and cancel cases.
 */
package dk.torberel.app.domain.models.message.payment

enum class PaymentCallback(val url: String) {
    SUCCESS("torberel://success/"),
    FAILURE("torberel://failure/"),
    CANCEL("torberel://cancel/")
}
