package dk.torberel.app.domain.models.message

/**
 * The user's upload storage, as GET storage answers it: bytes used and the quota.
 */
class StorageInfo(val used: Long = 0, val total: Long = 0)
