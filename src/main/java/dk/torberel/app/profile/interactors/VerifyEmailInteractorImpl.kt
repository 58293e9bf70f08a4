package dk.torberel.app.profile.interactors

import app.delegates.WeakDelegate
import dk.torberel.app.domain.repositories.SyncRepository
import app.extensions.toViewError
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

class VerifyEmailInteractorImpl(executor: Executor, private val userRestRepo: SyncRepository) : BaseInteractor(executor), ChangeMailInteractor {
    override fun setOutput(output: ChangeMailInteractor.ChangeMailInteractorOutput) {
        this.output = output
    }
    override fun setInput(input: ChangeMailInteractor.ChangeMailInteractorInput) {
        this.input = input
    }

    override suspend fun execute() {
        try {
            // With no input or no mail, verifyEmail is skipped but onMailChanged still fires.
            input?.mail?.let {
                userRestRepo.verifyEmail(it)
            }
            output?.onMailChanged()
        } catch (t: Throwable) {
            // Anything thrown, including from onMailChanged, is reported here with the view kept
            // open.
            output?.onError(t.toViewError(isRetryable = false))
        }
    }

    private var input: ChangeMailInteractor.ChangeMailInteractorInput? = null
    // The delegate's own setter is renamed so it does not clash with setOutput.
    @set:JvmName("setOutputValue")
    private var output: ChangeMailInteractor.ChangeMailInteractorOutput? by WeakDelegate()
}
