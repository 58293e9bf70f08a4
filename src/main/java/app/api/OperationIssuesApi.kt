package app.api

import dk.torberel.app.domain.models.operationstatus.OperationStatus

import retrofit2.Response
import retrofit2.http.GET

/**
 * The per-country operation flags, read before login. Like ApiService, a non-2xx status comes
 * back as a value.
 */
interface OperationIssuesApi {

    @GET("operationstatus")
    suspend fun getOperationStatus(): Response<OperationStatus>
}
