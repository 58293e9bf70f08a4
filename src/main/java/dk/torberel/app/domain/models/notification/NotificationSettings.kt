package dk.torberel.app.domain.models.notification

import m5.c_2

/**
 * Every channel defaults to disabled when no value is supplied.
 */
data class NotificationSettings(

    // Email notification settings
    @c_2("email")
    var emailEnabled: Boolean = false,

    // SMS notification settings
    @c_2 ("sms")
    var smsEnabled: Boolean = false,

    // Push notification settings
    @c_2 ("push")
    var pushEnabled: Boolean = false
)
