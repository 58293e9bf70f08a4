/*
 * Groups senders with optional private and public statuses; toString prints the backtick-escaped
 * fields under their plain names.
 */
package dk.torberel.app.domain.models.sender

import dk.torberel.app.domain.models.shared.Status

data class Registrations(val senders: List<Sender>, val `private`: Status? = null, val `public`: Status? = null) {
    override fun toString(): String {
        return "Registrations(senders=$senders, private=${`private`}, public=${`public`})"
    }
}
