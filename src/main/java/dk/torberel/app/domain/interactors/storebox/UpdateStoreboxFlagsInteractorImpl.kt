/*
 * Sends a channel's flags to the API using the input set beforehand. It calls onSuccess when the
 * response is successful. Otherwise it calls onError with an error built from the response, or
 * from any thrown exception.
 */
package dk.torberel.app.domain.interactors.storebox

import app.api.ApiService
import app.delegates.WeakDelegate
import app.extensions.toViewError
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

class UpdateStoreboxFlagsInteractorImpl(executor: Executor, private val api: ApiService) :
        BaseInteractor(executor), UpdateStoreboxFlagsInteractor {
    override var input: UpdateStoreboxFlagsInteractor.Input? = null
    override var output by WeakDelegate<UpdateStoreboxFlagsInteractor.Output>()

    override suspend fun execute() {
        try {
            // A null input returns quietly here, so no callback fires.
            val input = input ?: return
            val response = api.updateChannelFlags(input.getChannelId(), input.getFlags())
            if (response.isSuccessful) {
                output?.onSuccess()
            }
            else {
                output?.onError(response.toViewError())
            }
        }
        catch (e: Throwable) {
            output?.onError(e.toViewError())
        }
    }
}
