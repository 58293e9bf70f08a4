package dk.torberel.app.domain.models.message

/**
 * The user's upload storage, as GET storage answers it. No field of it is read by the app yet.
 */
class StorageInfo
