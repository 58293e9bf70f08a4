package dk.torberel.app.keychain.interactors.mobileacces

import app.api.ApiService
import delegates.weakDelegate
import extensions.toViewError
import dk.torberel.app.domain.models.local.ViewError
import retrofit2.Response

class VerifyMobileAccessPasswordInteractor(
    executor: dk.nodes.arch.domain.executor.a_2,
    private val api: ApiService
) : dk.nodes.arch.domain.interactor.a_2(executor) {
    var input: Input? = null
    var output: Output? by weakDelegate()

    override suspend fun execute() {
        // The property is copied to a local so the null check holds for the rest of the run.
        val input = this.input
        if (input == null) {
            // Missing input is reported as an error without calling the API.
            output?.onError(RuntimeException("no args").toViewError())
            return
        }
        try {
            // With Response<Void> only the status matters and no body is read.
            val response: Response<Void> = api.verifyMobileAccessPassword(input.password)
            if (response.isSuccessful) {
                output?.onSuccess()
            } else {
                // A failed status is mapped from an exception with an empty message.
                output?.onError(RuntimeException("").toViewError())
            }
        } catch (th: Throwable) {
            output?.onError(th.toViewError())
        }
    }

    interface Output {
        fun onSuccess()
        fun onError(error: ViewError)
    }

    data class Input(val password: String)
}
