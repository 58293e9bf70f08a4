/*
 * Fetches the operation status through OperationIssuesApi and reports one boolean to the listener
 * from setListener. It is true only when the configured country's flag in the response body is
 * explicitly false. A thrown error, a missing body or field, or a country other than Denmark,
 * Norway or Sweden reports false.
 */
package dk.torberel.app.keychain.interactors

import app.api.OperationIssuesApi
import config.AppConfig
import app.delegates.WeakDelegate
import dk.torberel.app.domain.models.operationstatus.OperationStatus
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

class GetOperationStatusInteractorImpl(executor: Executor,
                                       private val operationIssuesApi: OperationIssuesApi,
                                       private val appConfig: AppConfig) : BaseInteractor(executor), KeychainInteractor {

    private var output : KeychainInteractor.Listener? by WeakDelegate()

    override fun setListener(l: KeychainInteractor.Listener?) {
        output = l
    }

    override suspend fun execute() {
        val response : retrofit2.Response<OperationStatus>
        try {
            // If the call throws, false is reported and execute returns before response is read.
            response = operationIssuesApi.getOperationStatus()
        } catch (ex: Throwable) {
            output?.onResult(false)
            return
        }
        try {
            if(appConfig.isDenmark()) {
                // A null body, statuses or flag compares unequal to false, so only an explicit
                // false reports true: operationStatusDK false gives true, null gives false.
                output?.onResult(response.body()?.statuses?.operationStatusDK == false)
            }
            else if(appConfig.isNorway()) {
                output?.onResult(response.body()?.statuses?.operationStatusNO == false)
            }
            else if(appConfig.isSweden()) {
                output?.onResult(response.body()?.statuses?.operationStatusSE == false)
            }
            else {
                // otherwise it's false
                output?.onResult(false)
            }
        } catch (ex: Throwable) {
            output?.onResult(false)
        }
    }
}
