/*
 * Identifies a message by its string id, along with folder and customer ids.
 */
package dk.torberel.app.domain.models.notification

data class MessageData(
    var id: String,
    var folderId: Int,
    var customerId: Int
)
