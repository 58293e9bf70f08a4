package dk.torberel.app.domain.models.home

/**
 * A block of a channel's home content: the item type sets how every item is shown.
 */
data class Control(
    var type: ItemType,
    var items: List<Item>? = null
)
