/*
 * Pairs each container kind with the type string that identifies it.
 */
package dk.torberel.app.domain.models.sender

enum class CollectionContainerTypeEnum(val value:String) {
    SEGMENT("segment"),
    SENDER("sender"),
    SENDERS("senders"),
    UNKNOWN("")
}
