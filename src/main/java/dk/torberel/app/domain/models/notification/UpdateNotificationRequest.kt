/*
 * Request body holding two on/off flags, one for email and one for SMS.
 */
package dk.torberel.app.domain.models.notification

data class UpdateNotificationRequest (

    var email: Boolean,

    var sms: Boolean,

)
