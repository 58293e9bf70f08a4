package dk.torberel.app.senders.interactors.register

import app.api.ApiService
import app.delegates.PropertyDelegates
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

class RejectSenderInteractorImpl(executor: Executor, private val api: ApiService) : BaseInteractor(executor), RejectSenderInteractor {

    override var input: RejectSenderInteractor.SenderIdInput? = null
    override var output: RejectSenderInteractor.Output? by PropertyDelegates.weak()

    override suspend fun execute() {
        // Without input nothing is sent, and the output is never called.
        val input = input ?: return
        val senderId = input.senderId
        try {
            val response = api.deletePendingSender(senderId)
            output?.onSenderRegistered(senderId, response.isSuccessful)
        }catch(e:Throwable){
            // Any throwable from the call is reported as an unsuccessful result for the same
            // sender.
            output?.onSenderRegistered(senderId, false)
        }
    }
}
