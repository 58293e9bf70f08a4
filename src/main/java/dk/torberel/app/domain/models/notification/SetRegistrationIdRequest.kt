/*
 * Request body carrying one registration identifier string for the server.
 */
package dk.torberel.app.domain.models.notification

data class SetRegistrationIdRequest (

    var registrationId: String,

    )
