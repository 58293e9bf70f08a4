package dk.torberel.app.domain.interactors.storebox

import app.api.ApiService
import app.delegates.PropertyDelegates
import errors.toViewError
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

class UpdateStoreboxFlagsInteractorImpl(executor: Executor, private val api: ApiService) :
        BaseInteractor(executor), UpdateStoreboxFlagsInteractor {
    override var input: UpdateStoreboxFlagsInteractor.Input? = null
    override var output by PropertyDelegates.weak<UpdateStoreboxFlagsInteractor.Output>()

    override suspend fun execute() {
        try {
            // Without input this returns silently, and neither onSuccess nor onError is called.
            val input = input ?: return
            // Only a thrown exception counts as failure; the response is not inspected before
            // onSuccess.
            api.updateStoreboxFlags(input.getChannelId(), input.getFlags())
            output?.onSuccess()
        }
        catch (e: Throwable) {
            output?.onError(e.toViewError())
        }
    }
}
