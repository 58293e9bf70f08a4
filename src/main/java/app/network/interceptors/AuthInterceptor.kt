package app.network.interceptors

import app.state.AppStateManager
import app.state.ApplicationManager

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor that adds the `Authorization` header to each request
 * when a token is available from [appStateManager]. A 401 answer to a request that carried the
 * session's token means the session expired: the token is dropped and [applicationManager] opens
 * the login (openSessionExpired).
 */
class AuthInterceptor(private val appStateManager: AppStateManager, private val applicationManager: ApplicationManager? = null) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Read on each request, so a token change applies to the next call. A null state, login
        // state or token leaves the request unchanged.
        val token = appStateManager.state?.loginState?.token
        val request = if (token != null)
            chain.request()
                .newBuilder()
                .header("Authorization", "${token.token_type} ${token.access_token}")
                .build()
        else
            chain.request()
        val response = chain.proceed(request)
        if (response.code == 401 && token != null && appStateManager.state?.loginState?.token === token) {
            appStateManager.state?.loginState?.token = null
            appStateManager.save()
            applicationManager?.openSessionExpired()
        }
        return response
    }
}
