package dk.torberel.app.domain.interactors.storebox

import app.api.ApiService
import app.delegates.PropertyDelegates
import errors.toViewError
import app.interactor.InteractorException
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import responses.responseToViewError

class DeleteStoreboxReceiptInteractorImpl(executor: Executor, private val api: ApiService) :
    BaseInteractor(executor), DeleteStoreboxReceiptInteractor {

    override var input: DeleteStoreboxReceiptInteractor.Input? = null
    /**
     * Output may be null, so every callback below is called through a safe call.
     */
    override var output by PropertyDelegates.weak<DeleteStoreboxReceiptInteractor.Output>()

    override suspend fun execute() {
        try {
            // A missing input is thrown here and reported through onError by the catch below.
            val input = input ?: throw InteractorException("no args")
            val result = api.deleteStoreboxReceipt(input.getId())
            // An unsuccessful response does not throw; it becomes a view error built from the
            // response.
            if (result.isSuccessful) {
                output?.onSuccess()
            }
            else {
                output?.onError(responseToViewError(result))
            }
        }
        catch (e: Throwable) {
            output?.onError(e.toViewError())
        }
    }

}
