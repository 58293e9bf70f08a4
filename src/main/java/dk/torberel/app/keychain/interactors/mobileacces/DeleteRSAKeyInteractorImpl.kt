/*
 * Deletes the RSA key through KeyManager with no per-user input, and reports success or a
 * converted error. It does this through the MobileAccessListInteractor callback that setCallback
 * registers. Call setCallback before execute runs, or the result is not delivered.
 */
package dk.torberel.app.keychain.interactors.mobileacces

import app.delegates.WeakDelegate
import app.extensions.toViewError
import app.state.KeyManager

class DeleteRSAKeyInteractorImpl(executor: dk.nodes.arch.domain.executor.Executor, private val cryptoManager: KeyManager) :
    MobileAccessListInteractor, dk.nodes.arch.domain.interactor.BaseInteractor(executor) {

    private var output: MobileAccessListInteractor.Callback? by WeakDelegate()

    override suspend fun execute() {
        try {
            // If this throws, onSuccess is skipped and the catch reports the failure instead.
            cryptoManager.deleteRsaKey()
            output?.onSuccess()
        } catch(th: Throwable) {
            output?.onError(th.toViewError())
        }
    }

    override fun setCallback(callback: MobileAccessListInteractor.Callback) {
        this.output = callback
    }


}
