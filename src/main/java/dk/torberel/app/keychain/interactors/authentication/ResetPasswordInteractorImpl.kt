/*
 * Sends a password reset request for the stored email and reports the result to the stored output.
 * Call setInput and setOutput before execute; with no input, execute returns without calling
 * anything.
 */
package dk.torberel.app.keychain.interactors.authentication

import app.api.ApiService
import config.AppConfig
import app.delegates.WeakDelegate
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import app.extensions.toViewError
import logging.Logger

class ResetPasswordInteractorImpl(executor: Executor, private val api: ApiService, private val appConfig: AppConfig) : BaseInteractor(executor), ResetPasswordInteractor {
    private var input: ResetPasswordInteractor.Input? = null
    /**
     * Output is read and written only through outputDelegate; every callback uses ?. so a null
     * output silently drops the result.
     */
    private val outputDelegate = WeakDelegate<ResetPasswordInteractor.Output?>()
    private val output: ResetPasswordInteractor.Output? by outputDelegate

    override fun setInput(input: ResetPasswordInteractor.Input?) {
        this.input = input
    }

    override fun setOutput(output: ResetPasswordInteractor.Output?) {
        outputDelegate.setValue(this, this::output, output)
    }

    override suspend fun execute() {
        val input = input ?: return

        try {
            val response = api.resetPassword(appConfig.currentMode.key, input.email)
            if (response.isSuccessful) {
                Logger.info("Successfully Reset password")
                output?.onSuccess()
            } else {
                // A non-successful response is turned into a ViewError rather than thrown.
                output?.onError(response.toViewError())
            }
        } catch (ex: Throwable) {
            // Catching Throwable means any failure from the call reaches onError instead of
            // propagating out of execute.
            Logger.error("Reset password fail: $ex")
            output?.onError(ex.toViewError())
        }
    }
}
