package dk.torberel.app.keychain.interactors.mobileacces

import delegates.weakDelegate
import extensions.toViewError
import app.state.KeyManager

class DeleteRSAKeyInteractorImpl(executor: dk.nodes.arch.domain.executor.a_2, private val cryptoManager: KeyManager) :
    DeleteRSAKeyInteractor, dk.nodes.arch.domain.interactor.a_2(executor) {

    private var output: DeleteRSAKeyInteractor.Output? by weakDelegate()

    override suspend fun execute() {
        try {
            cryptoManager.deleteRsaKey()
            // Reached only if deleteRsaKey() did not throw.
            output?.onSuccess()
        } catch(th: Throwable) {
            // Catching Throwable reports even Errors instead of rethrowing them.
            output?.onError(th.toViewError())
        }
    }

    /**
     * Without a callback the key is still deleted, but the outcome goes unreported.
     */
    override fun setCallback(callback: DeleteRSAKeyInteractor.Output) {
        this.output = callback
    }


}
