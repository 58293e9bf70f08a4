/*
 * Maps the container's raw type string onto CollectionContainerTypeEnum by matching each
 * constant's value; a null or unmatched string gives UNKNOWN.
 */
@file:JvmName("CollectionContainerKt")

package dk.torberel.app.domain.models.sender

val CollectionContainer.typeEnum: CollectionContainerTypeEnum
    get() = when(type) {
        CollectionContainerTypeEnum.SEGMENT.value -> CollectionContainerTypeEnum.SEGMENT
        CollectionContainerTypeEnum.SENDER.value -> CollectionContainerTypeEnum.SENDER
        CollectionContainerTypeEnum.SENDERS.value -> CollectionContainerTypeEnum.SENDERS
        else -> CollectionContainerTypeEnum.UNKNOWN
    }
