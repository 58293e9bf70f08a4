/*
 * Returns a new random version-4 UUID as a 36-character string with hyphens on every call.
 */
package dk.torberel.app.system.managers

import app.state.UuidProvider
import java.util.UUID

class UuidGenerator : UuidProvider {
    override fun generate(): String {
        return UUID.randomUUID().toString()
    }
}
