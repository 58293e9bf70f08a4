/*
 * Asks KeyManager whether an RSA key exists for input's userId and passes the answer to
 * onPresenceChecked. With input null, execute makes no callback at all. Any exception from the
 * lookup is converted with toViewError and sent to onError.
 */
package dk.torberel.app.keychain.interactors.authentication

import app.delegates.WeakDelegate
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import app.extensions.toViewError
import app.state.KeyManager

class CheckRSAKeyPresenceInteractorImpl(
        executor: Executor,
        private val cryptoManager: KeyManager
) : BaseInteractor(executor), CheckRSAKeyPresenceContract {
    override var input: CheckRSAKeyPresenceContract.Input? = null
    /**
     * Held through WeakDelegate; whenever it yields null, results are skipped.
     */
    override var output: CheckRSAKeyPresenceContract.Output? by WeakDelegate()

    override suspend fun execute() {
        try {
            input?.let {
                if (cryptoManager.isRsaKeyPresent(it.userId)) {
                    output?.onPresenceChecked(true)
                } else {
                    output?.onPresenceChecked(false)
                }
            }
        } catch (ex: Throwable) {
            output?.onError(ex.toViewError())
        }
    }
}
