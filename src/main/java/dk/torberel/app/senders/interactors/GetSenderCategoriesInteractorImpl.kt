/*
 * Loads sender categories from a SenderCategoryRepository and passes them, or a converted error,
 * to a SenderCategoryCallback. setCallback and loadSenderCategories only store their arguments.
 * execute reads them and asks the repository for cached or fresh data, depending on the input's
 * cached flag, which defaults to true.
 */
package dk.torberel.app.senders.interactors

import app.delegates.WeakDelegate
import dk.torberel.app.domain.repositories.SenderCategoryRepository
import app.extensions.toViewError
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

class GetSenderCategoriesInteractorImpl(executor: Executor, private val senderCategoriesRepository: SenderCategoryRepository) : BaseInteractor(executor), SenderCategoryInteractor {

    override fun setCallback(callback: SenderCategoryInteractor.SenderCategoryCallback) {
        this.output = callback
    }

    override fun loadSenderCategories(input: SenderCategoryInteractor.SenderCategoryInput) {
        this.input = input
    }

    override suspend fun execute() {
        try {
            val cached = input?.cached ?: true
            val categories = senderCategoriesRepository.getSenderCategories(cached)
            output?.onCategoriesLoaded(categories)
        } catch (t: Throwable) {
            // Any Throwable from the repository or from onCategoriesLoaded itself ends up here, is
            // converted with toViewError and is sent to onCategoriesError.
            output?.onCategoriesError(t.toViewError())
        }
    }

    private var input: SenderCategoryInteractor.SenderCategoryInput? = null
    private var output: SenderCategoryInteractor.SenderCategoryCallback? by WeakDelegate()

}
