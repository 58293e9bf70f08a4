package dk.torberel.app.domain.interactors.storebox

import app.api.ApiService
import app.delegates.PropertyDelegates
import extensions.toViewError
import app.interactor.InteractorException
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import responses.asViewError

/**
 * Sends input.profile to the API. A missing profile or output is thrown as InteractorException and
 * lands in the catch block.
 */
class PutStoreboxProfileInteractorImpl(executor: Executor, private val api: ApiService) : BaseInteractor(executor), PutStoreboxProfileInteractor
{
    override var input: PutStoreboxProfileInteractor.StoreboxProfileInput? = null
    override var output: PutStoreboxProfileInteractor.Output? by PropertyDelegates.create()

    override suspend fun execute()
    {
        try
        {
            val profile = input?.profile
            if (profile != null)
            {
                val statusResponse = api.updateStoreboxProfile(profile)
                // Copied to a local because a delegated property cannot be smart-cast after its
                // null check.
                val out = output
                if(out != null)
                {
                    if (statusResponse.isSuccessful)
                    {
                        out.onSuccess()
                    }
                    else
                    {
                        out.onError(statusResponse.asViewError())
                    }
                }
                else
                {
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
            // With no output this reports nothing, so a missing output ends silently.
            output?.onError(e.toViewError())
        }

    }
}
