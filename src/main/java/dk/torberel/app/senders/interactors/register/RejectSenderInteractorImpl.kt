/*
 * Deletes a pending sender through the API and reports the outcome to a callback. The caller
 * stores the sender id with registerSender and the callback with setCallback before execute runs.
 */
package dk.torberel.app.senders.interactors.register

import app.api.ApiService
import app.delegates.WeakDelegate
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

class RejectSenderInteractorImpl(executor: Executor, private val api: ApiService) : BaseInteractor(executor), SenderRegistrationInteractor {

    private var input: SenderRegistrationInteractor.SenderIdInput? = null
    private var output: SenderRegistrationInteractor.SenderRegistrationCallback? by WeakDelegate()

    override fun setCallback(callback: SenderRegistrationInteractor.SenderRegistrationCallback) {
        this.output = callback
    }

    override fun registerSender(input: SenderRegistrationInteractor.SenderIdInput) {
        this.input = input
    }

    override suspend fun execute() {
        // If registerSender was never called, nothing is sent and no callback fires.
        val input = input ?: return
        val senderId = input.senderId
        try {
            val response = api.deletePendingSender(senderId)
            output?.onSenderRegistered(senderId, response.isSuccessful)
        }catch(e:Throwable){
            // Any throwable is reported as an unsuccessful result for the same sender instead of
            // being thrown on.
            output?.onSenderRegistered(senderId, false)
        }
    }
}
