/*
 * Builds the channel overview list from the stored category results. It adds a header, then, per
 * category, a title followed by a card carousel, nothing, or a loading row, depending on that
 * category's state. setData replaces every category, and updateSingle swaps one category by id.
 * Both request a rebuild, which reads the data list again.
 */
package dk.torberel.app.presentation.ui.channels.components.overview

import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.channel.ChannelCategoryResult

class ChannelEpoxyController: EpoxyController()
{
    /**
     * Cards read this field at click time, so a lambda set after the models are built still
     * receives clicks; null makes taps do nothing.
     */
    var onClick: ((channel: Channel) -> Unit)? = null

    private val data = mutableListOf<ChannelCategoryResult>()

    override fun buildModels()
    {
        ChannelHeaderModel().id("ChannelOverviewHeader").addTo(this)
        data.forEachIndexed { _, channelCategoryResult ->
            ChannelTitleModel(channelCategoryResult.name).id(80818744 + channelCategoryResult.id).addTo(this)
            when(channelCategoryResult)
            {
                is ChannelCategoryResult.Done -> {
                    // The carousel id depends only on the category id, so the row keeps its
                    // identity when a category's content changes.
                    add(CarouselModel_()
                        .id("Carousel${channelCategoryResult.id}")
                        .models(channelCategoryResult.data.map {
                            ChannelCardsModel(it) { click ->
                                onClick?.invoke(click)
                            }.id("Card${it.id}${channelCategoryResult.id}")
                        }).numViewsToShowOnScreen(1.1f))
                }

                is ChannelCategoryResult.Failed -> {
                    // A failed category shows only its title
                }
                is ChannelCategoryResult.Loading -> {
                    ChannelLoadingModel().id(2001303836 + channelCategoryResult.id)
                        .addTo(this)
                }
            }
        }


    }

    fun setData(newData: List<ChannelCategoryResult>)
    {
        this.data.clear()
        this.data.addAll(newData)
        requestModelBuild()
    }

    fun updateSingle(channelCategoryResult: ChannelCategoryResult)
    {
        // An id not in the list is ignored, with no append and no rebuild; only the first match is
        // replaced.
        val index = data.indexOfFirst { it.id == channelCategoryResult.id }
        if(index != -1)
        {
            data[index] = channelCategoryResult
            requestModelBuild()
        }
    }
}
