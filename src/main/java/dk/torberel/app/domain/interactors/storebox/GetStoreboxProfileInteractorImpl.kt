/*
 * Fetches the Storebox profile through ApiService and passes it to a registered callback.
 * loadProfile only stores the listener and does not start the request. execute makes the request,
 * so the listener must be set before it runs, or no callback is made.
 */
package dk.torberel.app.domain.interactors.storebox

import app.api.ApiService
import app.delegates.WeakDelegate
import app.extensions.toViewError

class GetStoreboxProfileInteractorImpl(executor: dk.nodes.arch.domain.executor.Executor, private val api: ApiService) : dk.nodes.arch.domain.interactor.BaseInteractor(executor), StoreboxProfileInteractor {
    var output: StoreboxProfileInteractor.ProfileCallback? by WeakDelegate()
        private set

    override suspend fun execute() {
        try {
            val response = api.getStoreboxProfile()
            val profile = response.body()
            if (profile != null) {
                // return the data to the caller
                output?.onProfileLoaded(profile)
            } else {
                // A null body is reported as an error built from the response itself, not from an
                // exception.
                output?.onProfileError(response.toViewError())
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            // Any exception from the call or from reading the body reaches the same error
            // callback.
            output?.onProfileError(e.toViewError())
        }
    }

    override fun loadProfile(listener: StoreboxProfileInteractor.ProfileCallback?) {
        this.output = listener
    }

}
