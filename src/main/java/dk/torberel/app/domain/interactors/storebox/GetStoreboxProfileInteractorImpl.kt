package dk.torberel.app.domain.interactors.storebox

import app.api.ApiService
import app.delegates.PropertyDelegates
import extensions.throwableToViewError
import network.toViewError

class GetStoreboxProfileInteractorImpl(executor: dk.nodes.arch.domain.executor.a_2, private val api: ApiService) : dk.nodes.arch.domain.interactor.a_2(executor), GetStoreboxProfileInteractor {
    /**
     * Callbacks go through ?. because output may be null, in which case results are dropped.
     */
    var output: GetStoreboxProfileInteractor.Output? by PropertyDelegates.weak()
        private set

    override suspend fun execute() {
        try {
            val response = api.getStoreboxProfile()
            val profile = response.body()
            if (profile != null) {
                // return the data to the caller
                output?.onProfileLoaded(profile)
            } else {
                // A missing body counts as a failure, with the error built from the response
                // itself.
                output?.onProfileError(response.toViewError())
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            // This also catches anything thrown by onProfileLoaded, so a listener can get both
            // callbacks.
            output?.onProfileError(e.throwableToViewError())
        }
    }

    /**
     * Only stores the listener. It does not start loading.
     */
    override fun loadProfile(listener: GetStoreboxProfileInteractor.Output?) {
        this.output = listener
    }

}
