/*
 * Sends one consent update to the API and reports the outcome to the current output. setInput must
 * be called before execute, because execute sends nothing when no input is set. The output is
 * stored through a WeakDelegate and is read only when a result is ready.
 */
package dk.torberel.app.domain.interactors.user.ngdp

import app.api.ApiService
import app.delegates.WeakDelegate
import dk.torberel.app.domain.models.ngdp.NgdpConsent

class RegisterNgdpConsentInteractorImpl(executor: dk.nodes.arch.domain.executor.Executor, private val api: ApiService) : dk.nodes.arch.domain.interactor.BaseInteractor(executor), RegisterNgdpConsentInteractor
{
    private val outputDelegate = WeakDelegate<RegisterNgdpConsentInteractor.Output?>()
    private val output: RegisterNgdpConsentInteractor.Output? by outputDelegate
    private var input: RegisterNgdpConsentInteractor.Input? = null

    override fun setOutput(output: RegisterNgdpConsentInteractor.Output?)
    {
        outputDelegate.setValue(this, this::output, output)
    }

    override fun setInput(input: RegisterNgdpConsentInteractor.Input?)
    {
        this.input = input
    }

    override suspend fun execute()
    {
        // Copying to a local val gives a stable non-null snapshot even if setInput runs during the
        // request.
        val input = this.input ?: return
        try
        {
            var consent = NgdpConsent(input.register)
            var response = api.updateNgdpConsent(consent)
            output?.onRegisterResult(response.isSuccessful, input.campaingId, !input.register)
        }
        catch (e: Exception)
        {
            // A failed request is reported as an unsuccessful result.
            output?.onRegisterResult(false, input.campaingId, !input.register)
        }
    }
}
