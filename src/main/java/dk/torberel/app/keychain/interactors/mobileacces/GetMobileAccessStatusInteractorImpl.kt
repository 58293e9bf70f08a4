/*
 * Fetches the mobile access status from ApiService.getMobileAccess and passes the response body to
 * the MobileAccessDetailInteractor callback. Any other outcome is passed to the same callback as
 * an error. Register the callback with setCallback before execute runs.
 */
package dk.torberel.app.keychain.interactors.mobileacces

import app.api.ApiService
import app.delegates.WeakDelegate
import app.extensions.toViewError
import dk.torberel.app.domain.models.local.ViewError

class GetMobileAccessStatusInteractorImpl(executor: dk.nodes.arch.domain.executor.Executor, private val api: ApiService) : MobileAccessDetailInteractor, dk.nodes.arch.domain.interactor.BaseInteractor(executor) {
    private var output: MobileAccessDetailInteractor.Callback? by WeakDelegate()
    override suspend fun execute() {
        try {
            val response = api.getMobileAccess()
            // Success needs both a 2xx status and a non-null body. For example, a 200 with no body
            // goes to the generic ViewError() branch.
            if (response.isSuccessful && response.body() != null) {
                output?.onLoaded(response.body()!!)
            } else {
                output?.onError(ViewError())
            }
        } catch(th: Exception) {
            output?.onError(th.toViewError())
        }
    }

    override fun setCallback(callback: MobileAccessDetailInteractor.Callback) {
        this.output = callback
    }


}
