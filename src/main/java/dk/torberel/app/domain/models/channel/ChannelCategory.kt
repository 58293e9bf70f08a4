/*
 * Holds a category's numeric id and display name.
 */
package dk.torberel.app.domain.models.channel

data class ChannelCategory(var id: Int,
                           var name: String
)
