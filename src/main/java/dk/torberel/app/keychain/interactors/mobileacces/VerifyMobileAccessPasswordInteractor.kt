/*
 * Checks a mobile access password against the server and reports only pass or fail through an
 * Output callback. The caller sets the Input and the Output first, then execute runs on the
 * BaseInteractor executor. Execute sends the password to api.verifyMobileAccessPassword and judges
 * the result by HTTP status alone. A missing input, a non-2xx status and a thrown exception all
 * end in onVerifyPasswordFail.
 */
package dk.torberel.app.keychain.interactors.mobileacces

import app.api.ApiService
import app.delegates.WeakDelegate
import app.extensions.toViewError
import dk.torberel.app.domain.models.local.ViewError
import okhttp3.ResponseBody
import retrofit2.Response

class VerifyMobileAccessPasswordInteractor(
    executor: dk.nodes.arch.domain.executor.Executor,
    private val api: ApiService
) : dk.nodes.arch.domain.interactor.BaseInteractor(executor) {
    private var input: Input? = null
    private val outputDelegate = WeakDelegate<Output?>()
    /**
     * Because output is a read-only delegated property, setOutput writes it by calling setValue on
     * the delegate directly.
     */
    private val output: Output? by outputDelegate

    fun setInput(input: Input?) {
        this.input = input
    }

    fun setOutput(output: Output?) {
        outputDelegate.setValue(this, this::output, output)
    }

    override suspend fun execute() {
        // The property is copied to a local value so the null check below smart-casts it, since a
        // var property cannot be smart-cast.
        val input = this.input
        // Without input, no request is made and the failure is reported at once.
        if (input == null) {
            output?.onVerifyPasswordFail(RuntimeException("no args").toViewError())
            return
        }
        try {
            // Only the status matters; no body is read.
            val response: Response<ResponseBody> = api.verifyMobileAccessPassword(input.password)
            if (response.isSuccessful) {
                output?.onVerifyPasswordSuccess()
            } else {
                // Any non-2xx status, such as 401 or 500, becomes a failure with no server detail
                // attached.
                output?.onVerifyPasswordFail(RuntimeException("").toViewError())
            }
        } catch (th: Throwable) {
            output?.onVerifyPasswordFail(th.toViewError())
        }
    }

    interface Output {
        fun onVerifyPasswordSuccess()
        fun onVerifyPasswordFail(error: ViewError)
    }

    data class Input(val password: String)
}
