package dk.torberel.app.domain.models.home

import dk.torberel.app.domain.models.Image
import dk.torberel.app.domain.models.shared.Status
import java.util.Date

/**
 * One row of a channel's home control; id is what opens the item in the channel's content.
 */
data class Item(
    var id: String? = null,
    var title: String? = null,
    var description: String? = null,
    var image: Image? = null,
    var status: Status? = null,
    var date: Date? = null
)
