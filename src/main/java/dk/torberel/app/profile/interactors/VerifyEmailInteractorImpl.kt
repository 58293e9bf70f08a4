package dk.torberel.app.profile.interactors

import app.delegates.PropertyDelegates.weak
import dk.torberel.app.domain.repositories.SyncRepository
import dk.torberel.app.extensions.toViewError
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.AbstractInteractor

class VerifyEmailInteractorImpl(executor: Executor, private val userRestRepo: SyncRepository) : AbstractInteractor(executor), VerifyEmailInteractor {
    override fun setOutput(output: VerifyEmailInteractor.Output) {
        this.output = output
    }
    override fun setInput(input: VerifyEmailInteractor.ChangeMailInteractorInput) {
        this.input = input
    }

    override suspend fun execute() {
        try {
            // With no input or no mail, archive is skipped but onMailChanged still fires.
            input?.mail?.let {
                userRestRepo.archive(it)
            }
            output?.onMailChanged()
        } catch (t: Throwable) {
            // Anything thrown, including from onMailChanged, is reported here with the view kept
            // open.
            output?.onError(t.toViewError(shouldCloseView = false))
        }
    }

    private var input: VerifyEmailInteractor.ChangeMailInteractorInput? = null
    private var output: VerifyEmailInteractor.Output? by weak()
}
