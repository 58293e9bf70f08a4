/*
 * Creates a mobile access password on the server from the password held in the input and tells the
 * output whether it succeeded. Input and output must be set before execute; with no input, execute
 * returns silently.
 */
package dk.torberel.app.keychain.interactors.mobileacces

import app.api.ApiService
import app.delegates.WeakDelegate
import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import app.extensions.toViewError

class CreateMobileAccessPasswordInteractorImpl(executor: Executor, private val api: ApiService) : BaseInteractor(executor), CreateMobileAccessPasswordInteractor
{

    private var input: CreateMobileAccessPasswordInteractor.CreateMobileAccessPasswordInput? = null
    private val outputDelegate = WeakDelegate<CreateMobileAccessPasswordInteractor.CreateMobileAccessPasswordOutput?>()
    private val output: CreateMobileAccessPasswordInteractor.CreateMobileAccessPasswordOutput? by outputDelegate

    override fun setInput(input: CreateMobileAccessPasswordInteractor.CreateMobileAccessPasswordInput?)
    {
        this.input = input
    }

    override fun setOutput(output: CreateMobileAccessPasswordInteractor.CreateMobileAccessPasswordOutput?)
    {
        // Output is a read-only val, so the new listener is stored by calling the delegate's
        // setValue directly.
        outputDelegate.setValue(this, this::output, output)
    }

    override suspend fun execute()
    {
        try
        {
            val input = this.input ?: return
            val response = api.createMobileAccessPassword(input.password)

            if (response.isSuccessful)
            {
                output?.onPasswordCreated()
            }
            else
            {
                // Non-success responses give a plain ViewError, while exceptions from the call are
                // converted with toViewError in the catch below.
                output?.onPasswordCreationError(ViewError())
            }
        }
        catch (e: Exception)
        {
            output?.onPasswordCreationError(e.toViewError())
        }
    }

}
