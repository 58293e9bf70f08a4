package dk.torberel.app.keychain.interactors.authentication

import delegates.weak
import dk.nodes.arch.domain.executor.InteractorExecutor
import dk.nodes.arch.domain.interactor.Interactor
import extensions.toViewError
import app.state.KeyManager

class CheckRSAKeyPresenceInteractorImpl(
        executor: InteractorExecutor,
        private val cryptoManager: KeyManager
) : Interactor(executor), CheckRSAKeyPresenceInteractor {
    override var input: CheckRSAKeyPresenceInteractor.Input? = null
    override var output: CheckRSAKeyPresenceInteractor.Output? by weak()

    override suspend fun execute() {
        try {
            // With a null input nothing is reported to output.
            input?.let {
                // Either branch reports through onPresenceChecked, with the lookup result as the
                // flag.
                if (cryptoManager.isRsaKeyPresent(it.userId)) {
                    output?.onPresenceChecked(true)
                } else {
                    output?.onPresenceChecked(false)
                }
            }
        } catch (ex: Throwable) {
            // Exceptions from the key lookup are reported as an error, not as absence.
            output?.onError(ex.toViewError())
        }
    }
}
