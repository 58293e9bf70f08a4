package dk.torberel.app.keychain.interactors

import api.OperationIssuesApi
import config.AppConfig
import delegates.weak
import dk.torberel.app.domain.models.operationstatus.OperationStatus
import dk.nodes.arch.domain.executor.InteractorExecutor
import dk.nodes.arch.domain.interactor.Interactor

class GetOperationStatusInteractorImpl(executor: InteractorExecutor,
                                       private val operationIssuesApi: OperationIssuesApi,
                                       private val appConfig: AppConfig) : Interactor(executor), GetOperationStatusInteractor {

    override var output : GetOperationStatusInteractor.Output? by weak()

    override suspend fun execute() {
        val response : retrofit2.Response<OperationStatus>
        // Any failure of the request itself reports false.
        try {
            response = operationIssuesApi.getOperationStatus()
        } catch (ex: Throwable) {
            output?.onResult(false)
            return
        }
        try {
            if(appConfig.isDK()) {
                // Comparing with false means a null body, statuses or flag reports false; only an
                // explicit false reports true.
                output?.onResult(response.body()?.statuses?.operationStatusDK == false)
            }
            else if(appConfig.isNO()) {
                output?.onResult(response.body()?.statuses?.operationStatusNO == false)
            }
            else if(appConfig.isSE()) {
                output?.onResult(response.body()?.statuses?.operationStatusSE == false)
            }
            else {
                // otherwise it's false
                output?.onResult(false)
            }
        } catch (ex: Throwable) {
            // Errors while reading the response also report false, never propagating.
            output?.onResult(false)
        }
    }
}
