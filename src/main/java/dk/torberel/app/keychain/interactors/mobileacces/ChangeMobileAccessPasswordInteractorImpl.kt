/*
 * Sends a new mobile access password to the server and reports the outcome to the output set
 * through setOutput. Callers set the input and output before execute; without an input, execute
 * returns without any callback.
 */
package dk.torberel.app.keychain.interactors.mobileacces

import app.api.ApiService
import app.delegates.WeakDelegate
import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import app.extensions.toViewError

class ChangeMobileAccessPasswordInteractorImpl(executor: Executor, private val api: ApiService) : BaseInteractor(executor), ChangeMobileAccessPasswordInteractor
{
    private var input: ChangeMobileAccessPasswordInteractor.ChangeMobileAccessPasswordInput? = null
    private val outputDelegate = WeakDelegate<ChangeMobileAccessPasswordInteractor.ChangeMobileAccessPasswordOutput?>()
    private val output: ChangeMobileAccessPasswordInteractor.ChangeMobileAccessPasswordOutput? by outputDelegate

    override fun setInput(input: ChangeMobileAccessPasswordInteractor.ChangeMobileAccessPasswordInput?)
    {
        this.input = input
    }

    override fun setOutput(output: ChangeMobileAccessPasswordInteractor.ChangeMobileAccessPasswordOutput?)
    {
        // The output property is a read-only val, so setOutput writes straight through its
        // delegate, passing this property as the reference.
        outputDelegate.setValue(this, this::output, output)
    }

    override suspend fun execute()
    {
        try
        {
            val input = this.input ?: return
            val response = api.updateMobileAccessPassword(input.password)

            if (response.isSuccessful)
            {
                output?.onPasswordChanged(input.password)
            }
            else
            {
                // An unsuccessful status carries a default ViewError, whereas thrown exceptions
                // are converted from the exception itself in the catch below.
                output?.onError(ViewError())
            }
        }
        catch (e: Exception)
        {
            output?.onError(e.toViewError())
        }
    }

}
