/*
 * Deletes a receipt through the API using an id supplied beforehand, and reports the outcome to a
 * listener. Callers set the input and output first, then run execute. The output is stored through
 * a WeakDelegate and read back through the delegated property, and each call to it is skipped when
 * that property yields null.
 */
package dk.torberel.app.domain.interactors.storebox

import app.api.ApiService
import app.delegates.WeakDelegate
import app.extensions.toViewError
import app.interactor.InteractorException
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

class DeleteStoreboxReceiptInteractorImpl(executor: Executor, private val api: ApiService) :
    BaseInteractor(executor), DeleteStoreboxProfileInteractor {

    private var input: DeleteStoreboxProfileInteractor.Input? = null
    private val outputDelegate = WeakDelegate<DeleteStoreboxProfileInteractor.DeleteStoreboxProfileOutput?>()
    private val output: DeleteStoreboxProfileInteractor.DeleteStoreboxProfileOutput? by outputDelegate

    override fun setInput(input: DeleteStoreboxProfileInteractor.Input) {
        this.input = input
    }

    override fun setOutput(output: DeleteStoreboxProfileInteractor.DeleteStoreboxProfileOutput) {
        // The delegate is written directly because output is a read-only delegated val.
        outputDelegate.setValue(this, this::output, output)
    }

    override suspend fun execute() {
        try {
            // A missing input is thrown here so the catch below turns it into an error callback
            // instead of returning silently.
            val input = input ?: throw InteractorException("no args")
            val result = api.deleteStoreboxReceipt(input.id)
            if (result.isSuccessful) {
                output?.onSuccess()
            }
            else {
                output?.onError(result.toViewError())
            }
        }
        catch (e: Throwable) {
            output?.onError(e.toViewError())
        }
    }

}
