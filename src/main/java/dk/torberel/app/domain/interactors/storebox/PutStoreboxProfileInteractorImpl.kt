/*
 * Sends the Storebox profile held in input to the API's updateStoreboxProfile call and reports the
 * result to a StoreboxProfileOutput. setInput and setOutput must both be called before execute
 * runs. When the profile or the output is null, an InteractorException is thrown and then caught.
 * A non-successful response is turned into a ViewError for onError, and so is any thrown
 * exception.
 */
package dk.torberel.app.domain.interactors.storebox

import app.api.ApiService
import app.delegates.WeakDelegate
import app.extensions.toViewError
import app.interactor.InteractorException
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

class PutStoreboxProfileInteractorImpl(executor: Executor, private val api: ApiService) : BaseInteractor(executor), StoreboxProfileInteractor2
{
    private var input: StoreboxProfileInteractor2.Input? = null
    // The delegate is kept as its own field because output is a val: setOutput writes through
    // outputDelegate.setValue, while reads go through the by-delegation below.
    private val outputDelegate = WeakDelegate<StoreboxProfileInteractor2.StoreboxProfileOutput?>()
    private val output: StoreboxProfileInteractor2.StoreboxProfileOutput? by outputDelegate

    override fun setInput(input: StoreboxProfileInteractor2.Input)
    {
        this.input = input
    }

    override fun setOutput(output: StoreboxProfileInteractor2.StoreboxProfileOutput)
    {
        outputDelegate.setValue(this, this::output, output)
    }

    override suspend fun execute()
    {
        try
        {
            val profile = input?.profile
            if (profile != null)
            {
                val statusResponse = api.updateStoreboxProfile(profile)
                // The output is read once into a local, so both branches below use the same
                // instance even if the delegate's value changes in between.
                val out = output
                if(out != null)
                {
                    if (statusResponse.isSuccessful)
                    {
                        out.onSuccess()
                    }
                    else
                    {
                        out.onError(statusResponse.toViewError())
                    }
                }
                else
                {
                    // When the output is null, the catch block's output?.onError also does
                    // nothing, so this case ends with only the printed stack trace.
                    throw InteractorException("no args")
                }
            }
            else
            {
                throw InteractorException("no args")
            }
        }
        catch (e: Throwable)
        {
            e.printStackTrace()
            output?.onError(e.toViewError())
        }

    }
}
