/*
 * Gives the load state of one category as Loading, Done with its channels, or Failed, each
 * carrying the category id and name.
 */
package dk.torberel.app.domain.models.channel

sealed class ChannelCategoryResult(open val id: Int, open val name: String){
    data class Loading(override val id: Int, override val name: String):ChannelCategoryResult(id, name)
    data class Done(var data: List<Channel>, override val id: Int, override val name: String):ChannelCategoryResult(id, name)
    data class Failed(override val id: Int, override val name: String):ChannelCategoryResult(id, name)
}
