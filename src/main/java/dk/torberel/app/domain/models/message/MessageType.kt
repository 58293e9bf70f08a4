package dk.torberel.app.domain.models.message

/**
 * UPLOAD is a file the user uploaded. Any other type from the server is read by Gson as null.
 */
enum class MessageType {
    UPLOAD
}
