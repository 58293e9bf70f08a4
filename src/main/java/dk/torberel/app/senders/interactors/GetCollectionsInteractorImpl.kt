/*
 * Loads collections from a CollectionRepository and passes them to the stored callback.
 * setCallback and fetchCollections only record their arguments. execute then reads both, so both
 * should be set before it runs. A failure anywhere in execute produces no callback at all.
 */
package dk.torberel.app.senders.interactors

import app.delegates.WeakDelegate
import dk.torberel.app.domain.repositories.CollectionRepository
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

class GetCollectionsInteractorImpl(executor: Executor, private val collectionsRepository: CollectionRepository) : BaseInteractor(executor), CollectionInteractor {
    override fun setCallback(callback: CollectionInteractor.CollectionCallback) {
        this.output = callback
    }
    override fun fetchCollections(input: CollectionInteractor.CollectionInput) {
        this.input = input
    }

    override suspend fun execute() {
        try {
            // With no input stored, cached defaults to true, so getCollections(true) is called.
            val cached = input?.cached ?: true
            val collections = collectionsRepository.getCollections(cached)
            output?.onCollectionsLoaded2(collections)
        } catch (t: Throwable) {
            // errors are ignored, no output is notified
        }
    }
    private var input: CollectionInteractor.CollectionInput? = null
    private var output: CollectionInteractor.CollectionCallback? by WeakDelegate()
}
