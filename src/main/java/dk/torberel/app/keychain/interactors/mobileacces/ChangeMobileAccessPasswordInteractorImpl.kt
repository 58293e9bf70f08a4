package dk.torberel.app.keychain.interactors.mobileacces

import app.api.ApiService
import delegates.weak
import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import extensions.toViewError

class ChangeMobileAccessPasswordInteractorImpl(executor: Executor, private val api: ApiService) : BaseInteractor(executor), ChangeMobileAccessPasswordInteractor
{
    override var input: Input? = null
    override var output: Output? by weak()

    override suspend fun execute()
    {
        try
        {
            // No input ends silently: neither callback fires.
            val input = this.input ?: return
            val response = api.updateMobileAccessPassword(input.password)

            if (response.isSuccessful)
            {
                output?.onPasswordChanged(input.password)
            }
            else
            {
                // A non-successful response yields a default ViewError, not one built from the
                // response.
                output?.onError(ViewError())
            }
        }
        catch (e: Exception)
        {
            output?.onError(e.toViewError())
        }
    }

}
