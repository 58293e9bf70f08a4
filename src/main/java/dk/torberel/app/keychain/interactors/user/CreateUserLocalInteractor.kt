/*
 * Saves the input user locally through UserManager instead of calling an API, then hands the same
 * user to output.onSuccess. A null input instead reports a generic storage ViewError. Any throw
 * from save or from the callback is logged and then sent to output as a ViewError.
 */
package dk.torberel.app.keychain.interactors.user

import app.delegates.WeakDelegate
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import app.extensions.toViewError
import logging.Logger
import app.state.UserManager

class CreateUserLocalInteractor(
    executor: dk.nodes.arch.domain.executor.Executor,
    private val userManager: UserManager
) : dk.nodes.arch.domain.interactor.BaseInteractor(executor), CreateUserInteractor {

    override var input: CreateUserInteractor.Input? = null

    override var output: CreateUserInteractor.Output? by WeakDelegate<CreateUserInteractor.Output>()

    override suspend fun execute() {
        try {
            // This flag tells a null input apart from a finished save, because let is skipped
            // entirely when input is null.
            var resultSet = false
            this.input?.let { input ->
                val userModel = input.user
                this.userManager.save(userModel)

                this.output?.onSuccess(userModel)
                resultSet = true
            }
            if(!resultSet){
                this.output?.onError(ViewError(Translation.error.genericStorageTitle, Translation.error.genericStorageMessage))
            }
        } catch (e: Throwable) {
            Logger.error(e)
            output?.onError(e.toViewError())
        }
    }
}
