/*
 * Deletes a credit card through the API using the id in input and reports to an output held
 * through WeakDelegate. If input is null when execute runs, an InteractorException is thrown and
 * caught. A thrown exception, including that one, reaches onError as a ViewError.
 */
package dk.torberel.app.domain.interactors.storebox

import app.api.ApiService
import app.delegates.WeakDelegate
import app.extensions.toViewError
import app.interactor.InteractorException
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

class DeleteStoreboxCreditCardInteractorImpl(executor: Executor, private val api: ApiService) : BaseInteractor(executor), DeleteStoreboxCreditCardInteractor
{
    override var input: DeleteStoreboxCreditCardInteractor.Input? = null
    override var output: DeleteStoreboxCreditCardInteractor.Output? by WeakDelegate()

    override suspend fun execute()
    {
        try
        {
            val args = input
            if (args != null)
            {
                val result = api.deleteStoreboxCard(args.id)
                // onDeleted gets result.isSuccessful, so a non-successful response arrives as
                // onDeleted(false) and not through onError.
                this.output?.onDeleted(result.isSuccessful) ?: throw InteractorException("no args")
            }
            else
            {
                throw InteractorException("no args")
            }
        }
        catch (e: Throwable)
        {
            output?.onError(e.toViewError())
        }

    }
}
