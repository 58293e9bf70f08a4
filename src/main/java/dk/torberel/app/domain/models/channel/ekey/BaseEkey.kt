package dk.torberel.app.domain.models.channel.ekey

/**
 * An item kept in the e-key vault. No field of it is read by the app yet.
 */
open class BaseEkey
