package dk.torberel.app.domain.models.notification

import com.google.gson.annotations.SerializedName

/**
 * Every channel defaults to disabled when no value is supplied.
 */
data class NotificationSettings(

    // Email notification settings
    @SerializedName("email")
    var emailEnabled: Boolean = false,

    // SMS notification settings
    @SerializedName ("sms")
    var smsEnabled: Boolean = false,

    // Push notification settings
    @SerializedName ("push")
    var pushEnabled: Boolean = false
)
