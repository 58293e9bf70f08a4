/*
 * Deletes the RSA key of the user given by setInput through KeyManager when execute runs on the
 * BaseInteractor executor. The result is reported to the output callback.
 */
package dk.torberel.app.keychain.interactors.mobileacces

import app.delegates.WeakDelegate
import app.extensions.toViewError
import app.state.KeyManager

class DeleteRSAKeyForUserInteractorImpl(executor: dk.nodes.arch.domain.executor.Executor, private val cryptoManager: KeyManager) : DeleteRSAKeyForUserInteractor, dk.nodes.arch.domain.interactor.BaseInteractor(executor) {
    private var input: DeleteRSAKeyForUserInteractor.Input? = null
    private var output: DeleteRSAKeyForUserInteractor.Output? by WeakDelegate()

    override fun setInput(input: DeleteRSAKeyForUserInteractor.Input) {
        this.input = input
    }

    override suspend fun execute() {
        try {
            // With no input set, execute returns without deleting anything or calling either
            // callback.
            input?.let { input ->
                cryptoManager.deleteRsaKeyForUser(input.userId)
                output?.onSuccess()
            }
        } catch (th: Throwable) {
            output?.onError(th.toViewError())
        }
    }
}
