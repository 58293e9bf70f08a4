package dk.torberel.app.domain.models.channel.ekey

/**
 * An item kept in the e-key vault: its type (NOTE, PIN or LOGIN), title and the fields of that
 * type.
 */
open class BaseEkey(var type: String? = null, var title: String? = null, var text: String? = null, var user: String? = null, var password: String? = null, var pin: String? = null)
