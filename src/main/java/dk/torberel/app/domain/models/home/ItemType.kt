package dk.torberel.app.domain.models.home

/**
 * Each type has its own row layout on the home screen.
 */
enum class ItemType {
    RECEIPTS,
    NEWS,
    IMAGES,
    NOTIFICATIONS,
    MESSAGES,
    FILES
}
