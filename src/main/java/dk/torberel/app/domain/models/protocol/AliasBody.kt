/*
 * Body wrapping a nullable list of Alias registrations, where null differs from empty.
 */
package dk.torberel.app.domain.models.protocol

import dk.torberel.app.domain.models.sender.Alias

data class AliasBody(
    val aliasRegistrations: List<Alias>?
)
