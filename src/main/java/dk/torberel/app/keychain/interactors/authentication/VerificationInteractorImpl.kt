package dk.torberel.app.keychain.interactors.authentication

import app.delegates.WeakDelegate
import app.state.AppStateManager
import dk.nodes.arch.domain.executor.Executor

/**
 * Keeps the verification answer (whether the verified profile is merged into the current one) in
 * the app state, then closes the verification.
 */
class VerificationInteractorImpl(
        executor: Executor,
        private val appStateManager: AppStateManager
) : dk.nodes.arch.domain.interactor.BaseInteractor(executor), VerificationInteractor
{
    private var input: VerificationInteractor.Input? = null
    private var callback: VerificationInteractor.Callback? by WeakDelegate()

    override fun setInput(input: VerificationInteractor.Input)
    {
        this.input = input
    }

    override fun setOutput(callback: VerificationInteractor.Callback)
    {
        this.callback = callback
    }

    override suspend fun execute()
    {
        val input = input ?: return
        appStateManager.state?.verificationState = input.verificationState
        appStateManager.save()
        callback?.close()
    }
}
