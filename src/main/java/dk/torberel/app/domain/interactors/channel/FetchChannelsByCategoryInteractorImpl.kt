/*
 * Loads the channel categories from the repository and reports them all as loading. It then
 * fetches each category's channels one after another, reporting each result as it arrives. The
 * callback is set through loadCategories, which only stores it, so that call must come before the
 * executor runs execute. A failure of the category list goes to onError, while a failure for a
 * single category becomes a Failed entry and the loop carries on.
 */
package dk.torberel.app.domain.interactors.channel

import app.delegates.WeakDelegate
import dk.torberel.app.domain.models.channel.ChannelCategoryResult
import dk.torberel.app.domain.repositories.ChannelRepository
import dk.nodes.arch.domain.interactor.BaseInteractor
import app.extensions.toViewError

class FetchChannelsByCategoryInteractorImpl internal constructor(executor: dk.nodes.arch.domain.executor.Executor,
                                                                 private val channelsRepository: ChannelRepository) :
        BaseInteractor(executor), ChannelCategoriesInteractor
{
    // Held through WeakDelegate; every callback call is null-safe, so with no callback set the
    // work still runs and its results are dropped.
    private var output by WeakDelegate<ChannelCategoriesInteractor.CategoriesCallback?>()

    override fun loadCategories(output: ChannelCategoriesInteractor.CategoriesCallback?) {
        this.output = output
    }

    override suspend fun execute() {
        try {
            val categories = channelsRepository.getChannelCategories()
            val resultCategories = categories.map { ChannelCategoryResult.Loading(it.id, it.name) }
            output?.onCategoriesLoaded(resultCategories)
            getChannelsByCategory(resultCategories)
        } catch (e: Throwable) {
            output?.onError(e.toViewError())
        }
    }

    //This call loops over all categories, looking for a loading category
    //if a category is loading then its channels will get loaded one by one
    private suspend fun getChannelsByCategory(categories: List<ChannelCategoryResult>) {
        categories.forEach { category ->
            when (category) {
                is ChannelCategoryResult.Loading -> {
                    fetchChannelsByCategoryId(category)
                }
                else -> {}
            }
        }
    }

    private suspend fun fetchChannelsByCategoryId(category: ChannelCategoryResult.Loading) {
        try {
            val response = channelsRepository.getChannelByCategoryId(category.id)
            output?.onCategoryLoaded(ChannelCategoryResult.Done(response.data, category.id, category.name))
        } catch (e: Throwable) {
            output?.onCategoryLoaded(ChannelCategoryResult.Failed(category.id, category.name))
        }
    }
}
