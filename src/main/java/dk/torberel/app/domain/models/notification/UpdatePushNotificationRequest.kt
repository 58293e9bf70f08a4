/*
 * Request body pairing a push-enabled flag with the registration identifier it concerns.
 */
package dk.torberel.app.domain.models.notification

data class UpdatePushNotificationRequest (

    var pushEnabled: Boolean,

    var registrationId: String

)
