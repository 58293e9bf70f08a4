package dk.torberel.app.domain.interactors.user.ngdp

import app.api.ApiService
import delegates.weak
import dk.torberel.app.domain.models.ngdp.NgdpConsent

class RegisterNgdpConsentInteractorImpl(executor: dk.nodes.arch.domain.executor.a_2, private val api: ApiService) : dk.nodes.arch.domain.interactor.a_2(executor), RegisterNgdpConsentInteractor
{
    override var output: RegisterNgdpConsentInteractor.Output? by weak()
    override var input: RegisterNgdpConsentInteractor.Input? = null

    override suspend fun execute()
    {
        // Without input, no request is sent and output is never called.
        val input = this.input ?: return
        var consent = NgdpConsent(input.register)
        var response = api.updateNgdpConsent(consent)
        // Success reflects only response.isSuccessful; the response body is never read.
        output?.onRegisterResult(response.isSuccessful, input.campaingId, !input.register)
    }
}
